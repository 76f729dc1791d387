// Stand-in for the device security SDK (device risk id): a plain stand-in giving a random
// per-install token kept in SharedPreferences.
package com.taobao.dp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceSecuritySDK {

    private static volatile DeviceSecuritySDK sInstance;

    private final Context context;

    private DeviceSecuritySDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceSecuritySDK getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DeviceSecuritySDK.class) {
                if (sInstance == null) {
                    sInstance = new DeviceSecuritySDK(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized String getSecurityToken() {
        SharedPreferences prefs = context.getSharedPreferences("device_security", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // randomUUID gives 36 characters, and removing the four hyphens leaves 32 lowercase
            // hex digits.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
