package unnamed;

/**
 * The tablet split view (the vendor's "EasyGo" parallel view, where the home and a chat show side
 * by side) as this device is set for it. A setting kept on the device ("easygo_home_activity")
 * overrides what the remote config says.
 */
public final class EasyGoManager {
    private static final EasyGoManager INSTANCE = new EasyGoManager();

    private final Config config = new Config();

    private EasyGoManager() {
    }

    public static EasyGoManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The setting kept on the device. */
    public static final class Config {
        private static final String KEY_HOME_ACTIVITY = "easygo_home_activity";

        public boolean hasOverride() {
            return PreferenceStore.hasKey(KEY_HOME_ACTIVITY);
        }

        /** The device's setting; fallback where there is none. */
        public boolean getOverride(boolean fallback) {
            return PreferenceStore.getBoolean(KEY_HOME_ACTIVITY, fallback);
        }
    }
}
