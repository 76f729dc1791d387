/*
 * Flat keys go straight to PreferenceStore, with false or 0 as the default where none is given. A
 * section is a preferences file named "kv_" plus the section name. A user section adds the current
 * uid to the name, so each signed-in user gets a separate file.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Small values kept on the device: flat keys in the app's preferences, named sections in a file
 * each, and sections of the signed-in user.
 */
public final class KeyValueStore {

    private KeyValueStore() {
    }

    public static boolean getBoolean(String key) {
        return PreferenceStore.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PreferenceStore.getBoolean(key, def);
    }

    public static boolean getBooleanWithDefault(String key, boolean def) {
        return PreferenceStore.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }

    public static int getInt(String key, int def) {
        return PreferenceStore.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        PreferenceStore.putInt(key, value);
    }

    public static long getLong(String key) {
        return PreferenceStore.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        PreferenceStore.putLong(key, value);
    }

    /** A value of a named section. */
    public static String getString(String section, String key, String def) {
        SharedPreferences p = PreferenceStore.prefs("kv_" + section);
        // When PreferenceStore.prefs gives null, reads return def and putString drops the write.
        return p == null ? def : p.getString(key, def);
    }

    public static void putString(String section, String key, String value) {
        SharedPreferences p = PreferenceStore.prefs("kv_" + section);
        if (p != null) {
            // apply updates the in-memory values at once and writes to disk in the background; no
            // success or failure is reported.
            p.edit().putString(key, value).apply();
        }
    }

    /** A value of the signed-in user's section. */
    public static String getUserString(String section, String key, String def) {
        return getString(userSection(section), key, def);
    }

    public static void putUserString(String section, String key, String value) {
        putString(userSection(section), key, value);
    }

    private static String userSection(String section) {
        // Example: section "draft" for uid 1001 becomes "draft_1001", stored in the file
        // "kv_draft_1001". The uid is read on every call, so after a user switch the same section
        // points to another file. A user session must exist.
        return section + "_" + AppContextHolder.getInstance().getUserSession().getCurrentUid();
    }
}
