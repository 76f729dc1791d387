package unnamed;

import com.alibaba.doraemon.Doraemon;

/**
 * The build the app runs as, and the defaults the chat module's switches take from it: internal
 * (debug) builds, gray (beta) builds, and new switches on by default in both, off in release.
 */
public final class DeviceFlags {
    private DeviceFlags() {
    }

    public static boolean isDebugBuild() {
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }

    /** Consistency checks run (and fail loudly) in debug builds only. */
    public static boolean isAssertEnabled() {
        return isDebugBuild();
    }

    public static boolean isInternalDevice() {
        return isDebugBuild();
    }

    public static boolean isInternalBuild() {
        return isDebugBuild();
    }

    public static boolean isInternalVersion() {
        return isDebugBuild();
    }

    public static boolean isGrayVersion() {
        return Doraemon.getRunningMode() == Doraemon.MODE_GRAY;
    }

    public static boolean defaultValue() {
        return isDebugBuild() || isGrayVersion();
    }

    public static boolean fallbackDefaultValue() {
        return defaultValue();
    }

    public static boolean isDefaultEnabled() {
        return defaultValue();
    }

    public static boolean isFixDefaultOn() {
        return defaultValue();
    }

    public static boolean isFeatureDefaultOn() {
        return defaultValue();
    }

    /** On by default on HarmonyOS phones, which report an EMUI/HarmonyOS version. */
    public static boolean isHarmonyDefaultEnabled() {
        return RomUtils.isCustomRom();
    }
}
