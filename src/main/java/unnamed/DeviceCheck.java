package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.foldable.FoldableUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/** What device the program runs on: its maker and brand as Build reports them, and its ROM. */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    public static boolean isHuawei() {
        return is(Build.MANUFACTURER, "huawei") || is(Build.BRAND, "huawei");
    }

    public static boolean isXiaomi() {
        return is(Build.MANUFACTURER, "xiaomi");
    }

    /** Xiaomi's Redmi brand (made by Xiaomi, branded apart). */
    public static boolean isRedmi() {
        return is(Build.BRAND, "redmi");
    }

    /** A Xiaomi phone that folds. */
    public static boolean isXiaomiFold() {
        return isXiaomi() && FoldableUtils.isFoldable();
    }

    /** A device whose screen the calendar opens in week view: one that folds. */
    public static boolean isTargetDevice() {
        return FoldableUtils.isFoldable();
    }

    /** A vivo phone that folds. */
    public static boolean isVivoFoldDevice() {
        return is(Build.MANUFACTURER, "vivo") && FoldableUtils.isFoldable();
    }

    public static boolean isTabletDevice() {
        return ActivityUtils.isTablet();
    }

    public static boolean isLargeScreen() {
        return ScreenState.isLargeScreen();
    }

    /** A debug build, run on the makers' own devices. */
    public static boolean isInternalDevice() {
        return DeviceFlags.isInternalDevice();
    }

    /** Phones whose system limits how many notifications an app may post: Huawei's and Xiaomi's. */
    public static boolean isNotificationLimitedDevice() {
        return isHuawei() || isXiaomi();
    }

    /** Before Android 7 no app can share the screen with another. */
    public static boolean isSplitScreenUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    /** A device the checks pass: not a debug build, and one that can share the screen. */
    public static boolean isPassed() {
        return !isInternalDevice() && !isSplitScreenUnsupported();
    }

    /** The version of a Huawei ROM ("EmotionUI_11.0.0"); null where the ROM tells none. */
    public static String getRomVersion() {
        String version = systemProperty("ro.build.version.emui");
        return TextUtils.isEmpty(version) ? null : version;
    }

    private static boolean is(String value, String name) {
        return value != null && value.toLowerCase(Locale.ROOT).equals(name);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
