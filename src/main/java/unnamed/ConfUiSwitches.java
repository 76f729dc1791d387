package unnamed;

/**
 * Switches of the conference pages' views, read from the config store's "teleconf" module.
 */
public final class ConfUiSwitches {

    private ConfUiSwitches() {
    }

    /** A member row keeps where it was touched, to open the member panel there; on by default. */
    public static boolean trackTouchPoint() {
        return com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().getBoolean(DeviceCapability.MODULE, "track_touch_point", true);
    }
}
