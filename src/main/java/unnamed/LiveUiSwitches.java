package unnamed;

/** Switches of the live room's menus. */
public final class LiveUiSwitches {
    private LiveUiSwitches() {
    }

    /** The "more" menu opens by its toolbar button rather than from the bottom. */
    public static boolean isAnchoredMenuEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_anchored_menu_android");
    }

    /** The play settings open by the toolbar button rather than from the bottom. */
    public static boolean isAnchoredPlaySettingEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_anchored_play_setting_android");
    }
}
