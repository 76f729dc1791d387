// Stand-in for the Doraemon base SDK's preference helpers, handed on to Android's
// SharedPreferences (the app's default file unless a file name is given).
package com.alibaba.doraemon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.Doraemon;

public final class PrefUtils {

    private static final String DEFAULT_FILE = "doraemon_prefs";

    private PrefUtils() {
    }

    /**
     * multiProcess asks for MODE_MULTI_PROCESS, which Android treats as private mode. A null
     * context means the application's.
     */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences(Context context, String name, boolean multiProcess) {
        if (context == null) {
            context = Doraemon.getContext();
        }
        return context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return getSharedPreferences(Doraemon.getContext(), name, false);
    }

    private static SharedPreferences prefs() {
        return getSharedPreferences(DEFAULT_FILE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String file, String key, long defaultValue) {
        return getSharedPreferences(file).getLong(key, defaultValue);
    }

    public static void setLong(String file, String key, long value) {
        getSharedPreferences(file).edit().putLong(key, value).apply();
    }
}
