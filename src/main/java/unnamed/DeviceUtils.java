package unnamed;

import android.os.Build;

/**
 * What kind of device the app runs on.
 */
public class DeviceUtils {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    /** A tablet, by DisplayUtils2's rule. */
    public static boolean isPad() {
        return DisplayUtils2.isTablet(null);
    }
}
