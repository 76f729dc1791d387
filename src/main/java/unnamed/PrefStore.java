package unnamed;

/** The app's preferences, under the name the tag service uses. */
public final class PrefStore {
    private PrefStore() {
    }

    public static boolean getBoolean(String key, boolean def) {
        return PreferenceUtils.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }
}
