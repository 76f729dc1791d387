package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * What kind of device the app runs on.
 */
public class DeviceUtils {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    /** A tablet: a screen of the large size class or bigger. */
    public static boolean isPad() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
