package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;

/**
 * The device's navigation (buttons or gestures) and screen kind (foldable), as the system reports
 * them.
 */
public final class NavigationUtils {

    /** Settings.Secure "navigation_mode": 0 three buttons, 1 two buttons, 2 gestures. */
    private static final int NAV_MODE_GESTURE = 2;

    private NavigationUtils() {
    }

    private static Context app() {
        return AppContextHolder.getInstance().getContext();
    }

    /** A system property, "" when it is unset or cannot be read. */
    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key) {
        try {
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** The system shows a navigation bar (buttons or a gesture handle). */
    public static boolean hasNavigationBar() {
        Resources r = Resources.getSystem();
        int id = r.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean shown = id > 0 && r.getBoolean(id);
        String override = getSystemProperty("qemu.hw.mainkeys");
        if ("1".equals(override)) {
            return false;
        }
        if ("0".equals(override)) {
            return true;
        }
        return shown;
    }

    public static boolean isGestureNavigation() {
        Context c = app();
        return c != null && Settings.Secure.getInt(c.getContentResolver(), "navigation_mode", 0) == NAV_MODE_GESTURE;
    }

    /** A bar of buttons takes room at the screen's edge. */
    public static boolean isNavigationBarVisible() {
        return hasNavigationBar() && !isGestureNavigation();
    }

    public static boolean isNavBarVisible() {
        return isNavigationBarVisible();
    }

    /** Two-button navigation: a home pill with a back button (navigation_mode 1). */
    public static boolean isSplitNavigation() {
        Context c = app();
        return c != null && Settings.Secure.getInt(c.getContentResolver(), "navigation_mode", 0) == 1;
    }

    /** The device folds (it has a hinge sensor). */
    public static boolean isFoldScreen() {
        Context c = app();
        return c != null && c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    /** A foldable device of the first kind: a hinge, and a small screen when folded. */
    public static boolean isFirstFold() {
        Context c = app();
        return isFoldScreen() && c.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
