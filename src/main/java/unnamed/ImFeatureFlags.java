package unnamed;

/**
 * The chat module's global switch and its feature switch under it (keys "im"/"im_global_android"
 * and "im_feature_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class ImFeatureFlags {
    private ImFeatureFlags() {
    }

    public static boolean isGlobalSwitchEnabled() {
        return ImGrayEnv.isOn("im_global_android");
    }

    public static boolean isFeatureEnabled() {
        return isGlobalSwitchEnabled() && ImGrayEnv.isOn("im_feature_android");
    }
}
