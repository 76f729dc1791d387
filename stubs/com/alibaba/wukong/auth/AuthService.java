// Stand-in for the Wukong IM SDK's AuthService: who is signed in to the IM server on this device.
// The in-process server has one local account, made on first use and kept in preferences with
// the device id, so the app runs signed in, until logout signs the device out (kept too); login
// signs in the user the account server answered.
package com.alibaba.wukong.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.UUID;

public class AuthService {

    private static final String PREFS = "wukong_auth";
    private static final AuthService INSTANCE = new AuthService();

    private long openId;
    private String deviceId;
    private boolean loaded;

    public static AuthService getInstance() {
        return INSTANCE;
    }

    private synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        SharedPreferences p = prefs();
        if (p == null) {
            deviceId = UUID.randomUUID().toString();
            openId = 1L + new SecureRandom().nextInt(Integer.MAX_VALUE);
            return;
        }
        deviceId = p.getString("deviceId", null);
        openId = p.getLong("openId", 0L);
        if (deviceId == null || openId == 0L && !p.getBoolean("signedOut", false)) {
            deviceId = deviceId != null ? deviceId : UUID.randomUUID().toString();
            openId = openId != 0L ? openId : 1L + new SecureRandom().nextInt(Integer.MAX_VALUE);
            p.edit().putString("deviceId", deviceId).putLong("openId", openId).apply();
        }
    }

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Signs this device in as the given user. */
    public synchronized void login(long uid) {
        load();
        openId = uid;
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putLong("openId", uid).putBoolean("signedOut", false).apply();
        }
    }

    /** Signs this device out: no user until the next login. */
    public synchronized void logout() {
        load();
        openId = 0L;
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putLong("openId", 0L).putBoolean("signedOut", true).apply();
        }
    }

    /** True while a user is signed in: from the first use on, unless signed out. */
    public boolean isLogin() {
        load();
        return openId != 0L;
    }

    /** The signed-in user's id. */
    public long getOpenId() {
        load();
        return openId;
    }

    public long getCurrentUserId() {
        return getOpenId();
    }

    public String getDeviceId() {
        load();
        return deviceId;
    }
}
