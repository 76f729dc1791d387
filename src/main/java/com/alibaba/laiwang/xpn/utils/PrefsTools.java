/*
 * Wraps one private preferences file, xpn_prefs, in typed getters and setters. A read returns the
 * stored value or the given default. A write or remove is applied in the background, and a read
 * right after it already sees the change.
 */
package com.alibaba.laiwang.xpn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The push channels' stored values (tokens, registration times), in one preferences file. */
public class PrefsTools {
    private static final String PREFS_NAME = "xpn_prefs";

    private final SharedPreferences prefs;

    public PrefsTools(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Reading a key stored with another type throws ClassCastException, so each key must keep one
     * type.
     */
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
