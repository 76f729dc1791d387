// Stand-in for the Honor push SDK's client. No vendor push service runs here, so the token is an
// in-process one: a random token made on first request and kept in SharedPreferences until deleted.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class HonorPushClient {

    public static final int ERROR_NOT_INITIALIZED = 8002001;

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitToken) {
        this.context = context.getApplicationContext();
        // With autoInitToken true, the Honor SDK delivers the token through
        // HonorMessageService.onNewToken; this stub only stores a local token and never calls
        // onNewToken.
        if (autoInitToken) {
            token(true);
        }
    }

    /** The push token, given on the main thread; fails when init was not called. */
    public void getPushToken(final HonorPushCallback<String> callback) {
        final String token = token(true);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (token == null) {
                    callback.onFailure(ERROR_NOT_INITIALIZED, "HonorPushClient.init was not called");
                } else {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public void deletePushToken(final HonorPushCallback<Void> callback) {
        final boolean ok = context != null;
        if (ok) {
            prefs().edit().remove("token").apply();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(ERROR_NOT_INITIALIZED, "HonorPushClient.init was not called");
                }
            }
        });
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("honor_push", Context.MODE_PRIVATE);
    }

    private synchronized String token(boolean create) {
        if (context == null) {
            return null;
        }
        String token = prefs().getString("token", null);
        if (token == null && create) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("token", token).apply();
        }
        return token;
    }
}
