package com.alibaba.android.rimet.extension.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.ResourceUtils;

/**
 * Sends the app's named events with a Bundle of values (such as "exclusive.config.update" with
 * the changed config keys) inside the process: each goes out as a local broadcast whose action is
 * the event's name and whose extras are the bundle.
 */
public class BundleEventManager {

    private static final BundleEventManager INSTANCE = new BundleEventManager();

    public static BundleEventManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is sent before the app has a context. */
    public void sendEvent(String event, Bundle data) {
        Context context = ResourceUtils.getAppContext();
        if (context == null || event == null) {
            return;
        }
        Intent intent = new Intent(event);
        if (data != null) {
            intent.putExtras(data);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
