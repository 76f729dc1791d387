package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Switches of the conference pages, read from the config store's "teleconf" module. */
public final class ConfSwitch {

    private ConfSwitch() {
    }

    /** The screenshot guard may be paused for a while (and resumed); on by default. */
    public static boolean isWindowSecuritySuspendEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "window_security_suspend", true);
    }
}
