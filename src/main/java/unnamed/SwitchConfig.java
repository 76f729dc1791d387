package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Reads switches of the config store ("general" unless a module is named); a switch with no value
 * reads its default.
 */
public final class SwitchConfig {
    static final String GENERAL = "general";

    private SwitchConfig() {
    }

    public static boolean getBoolean(String module, String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean(module, key, defaultValue);
    }

    /** Tab badge listeners are told on the main thread (key notify_on_main_thread_android, on by default). */
    public static boolean isNotifyOnMainThreadEnabled() {
        return getBoolean(GENERAL, "notify_on_main_thread_android", true);
    }

    /** A video with a local copy plays the copy (key enable_video_local_play_android, on by default). */
    public static boolean isLocalPlayEnabled() {
        return getBoolean(GENERAL, "enable_video_local_play_android", true);
    }

    /** A video may play from a URL the caller gives (key enable_video_custom_url_android, off by default). */
    public static boolean isCustomUrlEnabled() {
        return getBoolean(GENERAL, "enable_video_custom_url_android", false);
    }
}
