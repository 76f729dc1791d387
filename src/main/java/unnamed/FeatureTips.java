package unnamed;

/** New-feature marks: a feature's mark stays until the user has seen it. */
public final class FeatureTips {
    public static final String SETTING = "calendar_setting";

    private FeatureTips() {
    }

    public static void markRead(String feature) {
        PreferenceStore.putBoolean("pref_key_feature_tip_read_" + feature, true);
    }
}
