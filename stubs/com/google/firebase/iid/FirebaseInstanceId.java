// Stand-in for Firebase's FirebaseInstanceId (the FCM token of this app instance). No Google push
// service runs here, so the token is an in-process one: a random token made on first request and
// kept in SharedPreferences until deleteInstanceId.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token, made on first call; null when no app is running. */
    public synchronized String getToken() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return null;
        }
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    /** Drops the instance's token; the next getToken makes a new one. */
    public synchronized void deleteInstanceId() throws IOException {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        prefs.edit().remove("token").apply();
    }

    private static SharedPreferences prefs() {
        Context context = currentApplication();
        return context == null ? null : context.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
