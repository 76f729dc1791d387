/*
 * Resolves the app's SharedPreferences files from the application context held by
 * AppContextHolder. There is one shared file named APP_PREFS, plus one file per user, named by the
 * current uid. Each typed getter and setter in the class works on the shared file. When there is
 * no context yet, prefs() returns null, getters return the caller's default, and setters do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's preferences on the device: one shared file ("app_prefs") for settings of the app,
 * and one per signed-in user for that user's. Reads give the default when nothing is stored.
 */
public final class PreferenceStore {

    /**
     * PreferenceUtils opens this same name directly, so both classes read and write one file.
     */
    static final String APP_PREFS = "app_prefs";
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    /** The named preferences file, or null before the application exists. */
    static SharedPreferences prefs(String name) {
        // There is no context before the application has been set up; callers must handle the null
        // that follows.
        Context c = AppContextHolder.getInstance().getContext();
        return c == null ? null : c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static SharedPreferences app() {
        return prefs(APP_PREFS);
    }

    /** The signed-in user's own preferences. */
    static SharedPreferences user() {
        // The uid is appended to the prefix: for example, uid 42 gives the file "user_prefs_42",
        // so each user keeps separate values.
        return prefs("user_prefs_" + AppContextHolder.getInstance().getUserSession().getCurrentUid());
    }

    static SharedPreferences.Editor edit(SharedPreferences p) {
        // Passes null through, so callers can check a single result for both a missing file and a
        // missing editor.
        return p == null ? null : p.edit();
    }

    public static boolean hasKey(String key) {
        SharedPreferences p = app();
        // False both when the key is absent and when no file can be opened.
        return p != null && p.contains(key);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences p = app();
        return p == null ? def : p.getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        SharedPreferences p = app();
        return p == null ? def : p.getInt(key, def);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        SharedPreferences p = app();
        return p == null ? def : p.getLong(key, def);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String def) {
        SharedPreferences p = app();
        return p == null ? def : p.getString(key, def);
    }

    public static Set<String> getStringSet(String key, Set<String> def) {
        SharedPreferences p = app();
        // Per the Android contract, the returned set should not be modified; put a new set through
        // putStringSet instead.
        return p == null ? def : p.getStringSet(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences p = app();
        if (p != null) {
            // The edit is applied asynchronously: a read right after sees the new value, but it
            // reaches disk later.
            p.edit().putBoolean(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences p = app();
        if (p != null) {
            p.edit().putInt(key, value).apply();
        }
    }

    public static void putLong(String key, long value) {
        SharedPreferences p = app();
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences p = app();
        if (p != null) {
            p.edit().putString(key, value).apply();
        }
    }

    public static void putStringSet(String key, Set<String> value) {
        SharedPreferences p = app();
        if (p != null) {
            p.edit().putStringSet(key, value).apply();
        }
    }

    public static void remove(String key) {
        SharedPreferences p = app();
        if (p != null) {
            // Removing a key that is not stored changes nothing.
            p.edit().remove(key).apply();
        }
    }
}
