/*
 * Negative button of the remove-avatar confirmation; it does nothing, so choosing it leaves the
 * group icon unchanged.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.DialogInterface;

public class RemoveGroupIconCancelListener implements DialogInterface.OnClickListener {
    public final GroupIconMenuListener menuListener;

    public RemoveGroupIconCancelListener(GroupIconMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
