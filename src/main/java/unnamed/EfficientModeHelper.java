package unnamed;

/** Whether the user has turned the session list's efficient mode on (kept in the app's preferences). */
public final class EfficientModeHelper {
    static final String PREF_KEY = "pref_key_efficient_mode_open";

    private EfficientModeHelper() {
    }

    public static boolean isOpen() {
        return KeyValueStore.getBoolean(PREF_KEY, false);
    }
}
