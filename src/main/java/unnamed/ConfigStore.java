package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

/** Device values kept across starts, in the app's preferences. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Whether the key was saved, and its value (the default when not). */
    public Pair<Boolean, String> getPair(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs.contains(key) ? Pair.create(true, prefs.getString(key, defaultValue)) : Pair.create(false, defaultValue);
    }
}
