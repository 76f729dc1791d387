package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Switches of the conference home, read from the config store's "teleconf" module (the key is the
 * method's name in snake case).
 */
public final class TeleConfSwitch {

    private TeleConfSwitch() {
    }

    /** The settings host shows the whole home (calls, ringtones, business calls); on by default. */
    public static boolean isFullHomeEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "is_full_home_enabled", true);
    }
}
