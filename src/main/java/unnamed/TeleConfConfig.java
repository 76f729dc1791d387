package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Conference switches of the config store's "teleconf" module. */
public final class TeleConfConfig {

    private TeleConfConfig() {
    }

    /** The reworked language (interpretation) menu of the meeting bar; off by default. */
    public static boolean isOptLanguageEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "is_opt_language_enabled", false);
    }
}
