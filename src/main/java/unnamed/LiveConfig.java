package unnamed;

/** Switches of the live intro dialog and the live room. */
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

    /** The room lays out as on a pad: pad styles on, on a screen at least 600 dp wide. */
    public static boolean isPadMode() {
        return isPadStyleEnabled()
                && AppContextHolder.getInstance().getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The live's end message ends the room. */
    public static boolean isLiveEndMessageEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("enable_live_end_message_android");
    }

    /** Dialogs open under their anchor on pads. */
    public static boolean isPadStyleEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("enable_live_pad_style_android");
    }
}
