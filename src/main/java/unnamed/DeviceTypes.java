package unnamed;

import android.content.Context;

/**
 * The kind of device: a tablet, or one whose screen is wider than tall as it stands.
 */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    public static boolean isTablet() {
        return ActivityUtils.isTablet();
    }

    public static boolean isLandscapeDevice() {
        Context c = AppContextHolder.getInstance().getContext();
        return c != null && DisplayUtils2.isLandscape(c);
    }
}
