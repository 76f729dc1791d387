/*
 * Registers one receiver with the app's LocalBroadcastManager for the add and remove actions, and
 * forwards each uid to the focus manager singleton. register and unregister must be called in
 * pairs on this same helper, since both use its single receiver instance.
 */
package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.AppContextHolder;
import unnamed.FocusManager;

/**
 * Hears the local broadcasts that add a user to or remove one from the focus list (extra "uid")
 * and has the focus manager keep them, while registered.
 */
public class FocusAddAndRemoveHelper {
    public static final String ACTION_ADD = "action_session_focus_add";
    public static final String ACTION_REMOVE = "action_session_focus_remove";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or zero uid reads as 0, and the broadcast is then ignored, so neither
            // action reaches the focus manager.
            long uid = intent.getLongExtra("uid", 0L);
            if (uid == 0L) {
                return;
            }
            if (ACTION_ADD.equals(intent.getAction())) {
                FocusManager.getInstance().addFocusUser(uid);
            } else if (ACTION_REMOVE.equals(intent.getAction())) {
                FocusManager.getInstance().removeFocusUser(uid);
            }
        }
    };

    public void register() {
        // One filter carries both actions; onReceive tells them apart by the intent's action.
        IntentFilter filter = new IntentFilter(ACTION_ADD);
        filter.addAction(ACTION_REMOVE);
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getApplication()).registerReceiver(receiver, filter);
    }

    public void unregister() {
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getApplication()).unregisterReceiver(receiver);
    }
}
