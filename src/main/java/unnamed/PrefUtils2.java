/*
 * Reads and writes the signed-in user's preferences file, which PreferenceStore.user() finds again
 * on every call. The global methods use the app's shared file instead. When no file is available,
 * reads return the caller's default and writes are dropped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the signed-in user (the default here), and the app's own ("global" ones); see
 * {@link PreferenceStore}.
 */
public final class PrefUtils2 {

    private PrefUtils2() {
    }

    /**
     * The file is chosen by the current uid at each call, so after a user switch the same key
     * reads that user's value.
     */
    private static SharedPreferences user() {
        return PreferenceStore.user();
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences p = user();
        return p == null ? def : p.getBoolean(key, def);
    }

    /**
     * The context is not used; the value comes from the current user's file with false as the
     * default.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences p = user();
        if (p != null) {
            // apply() updates the in-memory values at once and writes them to disk in the
            // background; the result of the write is not reported.
            p.edit().putBoolean(key, value).apply();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int def) {
        SharedPreferences p = user();
        return p == null ? def : p.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        SharedPreferences p = user();
        if (p != null) {
            p.edit().putInt(key, value).apply();
        }
    }

    /**
     * The context is ignored here, as in every Context overload of this class.
     */
    public static long getLong(Context context, String key, long def) {
        SharedPreferences p = user();
        return p == null ? def : p.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        SharedPreferences p = user();
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    public static String getString(String key) {
        // A missing key, or no file, gives null.
        return getString(null, key, null);
    }

    public static String getString(Context context, String key, String def) {
        SharedPreferences p = user();
        return p == null ? def : p.getString(key, def);
    }

    public static void putString(String key, String value) {
        SharedPreferences p = user();
        if (p != null) {
            p.edit().putString(key, value).apply();
        }
    }

    /**
     * These go to the app's shared file, so the value is the same for every user on the device.
     */
    public static boolean getGlobalBoolean(String key, boolean def) {
        return PreferenceStore.getBoolean(key, def);
    }

    public static void putGlobalBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }
}
