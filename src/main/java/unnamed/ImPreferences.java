package unnamed;

import android.content.SharedPreferences;

/** The chat's own settings of the signed-in user (the voice panel's polish choices and hints). */
public final class ImPreferences {

    public static final Store STORE = new Store();

    private ImPreferences() {
    }

    /** Reads and writes the signed-in user's preferences; reads give the default when none is kept. */
    public static final class Store {
        public boolean getBoolean(String key, boolean def) {
            SharedPreferences p = PreferenceStore.user();
            return p == null ? def : p.getBoolean(key, def);
        }

        public void putBoolean(String key, boolean value) {
            SharedPreferences.Editor e = PreferenceStore.edit(PreferenceStore.user());
            if (e != null) {
                e.putBoolean(key, value).apply();
            }
        }

        public String getString(String key, String def) {
            SharedPreferences p = PreferenceStore.user();
            return p == null ? def : p.getString(key, def);
        }

        public void putString(String key, String value) {
            SharedPreferences.Editor e = PreferenceStore.edit(PreferenceStore.user());
            if (e != null) {
                e.putString(key, value).apply();
            }
        }
    }
}
