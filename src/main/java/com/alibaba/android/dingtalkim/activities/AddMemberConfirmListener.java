/*
 * Positive-button handler of the same prompt: it records stage "2" as a success, then adds the
 * profiles it was given, using the dialog type and source kept by the owning AddMemberListener.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

import java.util.List;

import unnamed.AddMemberMonitor;

public class AddMemberConfirmListener implements DialogInterface.OnClickListener {

    public final AddMemberListener listener;

    public final List members;

    public AddMemberConfirmListener(AddMemberListener listener, List members) {
        this.listener = listener;
        this.members = members;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int j) {
        AddMemberMonitor.getInstance().commitSuccess("2");
        ConversationSettingsActivity.addMembers(listener.settingsActivity, members, listener.dialogType, listener.source);
    }
}
