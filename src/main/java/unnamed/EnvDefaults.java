package unnamed;

/**
 * Whether the app runs in a test (debug) or an internal (debug or gray) environment.
 */
public final class EnvDefaults {
    private EnvDefaults() {
    }

    public static boolean isTestEnvironment() {
        return DeviceFlags.isDebugBuild();
    }

    public static boolean isInternalEnvironment() {
        return DeviceFlags.defaultValue();
    }
}
