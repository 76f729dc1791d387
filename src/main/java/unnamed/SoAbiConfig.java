package unnamed;

/**
 * Which optional and gated native-library variants the app fetches, per ABI: switches of the
 * "general" config module, off while unset. No source names the keys, so each is its method's
 * name in snake case (isGatedArm64Enabled reads "is_gated_arm64_enabled").
 */
public final class SoAbiConfig {

    private SoAbiConfig() {
    }

    public static boolean isGatedArmeabiEnabled() {
        return ConfigSwitch.getInstance().getBoolean("is_gated_armeabi_enabled", false);
    }

    public static boolean isGatedArm64Enabled() {
        return ConfigSwitch.getInstance().getBoolean("is_gated_arm64_enabled", false);
    }

    public static boolean isOptionalArmeabiEnabled() {
        return ConfigSwitch.getInstance().getBoolean("is_optional_armeabi_enabled", false);
    }

    public static boolean isOptionalArm64Enabled() {
        return ConfigSwitch.getInstance().getBoolean("is_optional_arm64_enabled", false);
    }
}
