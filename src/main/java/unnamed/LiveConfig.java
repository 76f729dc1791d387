package unnamed;

/** Switches of the live intro dialog. */
public final class LiveConfig {
    private LiveConfig() {
    }

    /** The dark intro layout, with the intro edit and watch-range rows. */
    public static boolean isNewIntroStyle() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("enable_live_new_intro_style_android");
    }

    /** The watch range is set inside the dialog, which then stays open. */
    public static boolean isPermissionInDialogEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_permission_in_dialog_android");
    }

    /** Dialogs open under their anchor on pads. */
    public static boolean isPadStyleEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("enable_live_pad_style_android");
    }
}
