package unnamed;

/**
 * Whether this is a gray (beta) or a debug build.
 */
public final class BuildEnv {
    private BuildEnv() {
    }

    public static boolean isGrayBuild() {
        return DeviceFlags.isGrayVersion();
    }

    public static boolean isDebugBuild() {
        return DeviceFlags.isDebugBuild();
    }
}
