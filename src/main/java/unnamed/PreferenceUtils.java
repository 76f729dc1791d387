/*
 * Offers the app's shared preferences under a second set of names. Most methods pass straight
 * through to PreferenceStore's shared file. The Context overloads instead open the same APP_PREFS
 * file themselves through getPreferences, so values written either way are visible to both
 * classes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's preferences ({@link PreferenceStore}), under the name part of the code uses.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Uses the given context, else the application context; either way it opens the same
        // private APP_PREFS file.
        return (context != null ? context : AppContextHolder.getInstance().getContext())
                .getSharedPreferences(PreferenceStore.APP_PREFS, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        // Unlike PreferenceStore.hasKey, this opens the file through the context given, not only
        // the stored application context.
        return getPreferences(context).contains(key);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PreferenceStore.getBoolean(key, def);
    }

    public static String getString(String key) {
        // A missing key gives null.
        return PreferenceStore.getString(key, null);
    }

    public static String getString(String key, String def) {
        return PreferenceStore.getString(key, def);
    }

    public static Set<String> getStringSet(String key, Set<String> def) {
        return PreferenceStore.getStringSet(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // Writes to the same file as putBoolean(String, boolean), only through the context passed
        // in.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        PreferenceStore.putString(key, value);
    }

    public static void putStringSet(String key, Set<String> value) {
        PreferenceStore.putStringSet(key, value);
    }

    public static void remove(String key) {
        PreferenceStore.remove(key);
    }
}
