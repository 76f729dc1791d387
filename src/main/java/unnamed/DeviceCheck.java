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
