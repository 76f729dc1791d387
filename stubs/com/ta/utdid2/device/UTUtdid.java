// Stand-in for the UT device-id SDK: a random per-install device id, kept in SharedPreferences.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

public class UTUtdid {

    private static volatile UTUtdid sInstance;

    private final Context context;

    private UTUtdid(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UTUtdid instance(Context context) {
        if (sInstance == null) {
            synchronized (UTUtdid.class) {
                if (sInstance == null) {
                    sInstance = new UTUtdid(context);
                }
            }
        }
        return sInstance;
    }

    /** The device id: 24 characters of Base64, the same on every call within one install. */
    public synchronized String getValue() {
        SharedPreferences prefs = context.getSharedPreferences("ut_utdid", Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            UUID uuid = UUID.randomUUID();
            byte[] bytes = ByteBuffer.allocate(18).putLong(uuid.getMostSignificantBits())
                    .putLong(uuid.getLeastSignificantBits()).putShort((short) 0).array();
            id = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            prefs.edit().putString("utdid", id).apply();
        }
        return id;
    }
}
