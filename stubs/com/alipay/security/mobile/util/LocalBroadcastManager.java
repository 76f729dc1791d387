// Stand-in for the Alipay security SDK's in-process broadcasts, handed on to AndroidX's
// LocalBroadcastManager.
package com.alipay.security.mobile.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {

    private static volatile LocalBroadcastManager sInstance;

    private final androidx.localbroadcastmanager.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(Context context) {
        manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }

    public static LocalBroadcastManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocalBroadcastManager.class) {
                if (sInstance == null) {
                    sInstance = new LocalBroadcastManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
