package unnamed;

/**
 * The switch provider's switch (key "im"/"switch_provider_android", on by default in gray builds).
 */
public final class FeatureSwitchProvider {
    private static final FeatureSwitchProvider INSTANCE = new FeatureSwitchProvider();

    public static FeatureSwitchProvider getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ImGrayEnv.isOn("switch_provider_android");
    }
}
