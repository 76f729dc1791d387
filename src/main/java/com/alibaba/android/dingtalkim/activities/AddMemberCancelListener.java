/*
 * Negative-button handler of the prompt shown before adding people from outside the organization:
 * it ends the add-member flow and records stage "2" as failed.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import unnamed.AddMemberMonitor;

public class AddMemberCancelListener implements DialogInterface.OnClickListener {

    public final AddMemberListener listener;

    public AddMemberCancelListener(AddMemberListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int j) {
        ConversationSettingsActivity.finishAddMember(listener.settingsActivity);
        AddMemberMonitor.getInstance().commitFail("2", "1020", null);
    }
}
