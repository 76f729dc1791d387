package unnamed;

/** Switches of the live room's features, read from the live module's gray config. */
public final class LiveSwitches {

    private LiveSwitches() {
    }

    /** A chat's small live player follows the app's live sessions to learn that its live ended. */
    public static boolean isLiveEndOptEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_end_opt_android");
    }

    /** A chat's small live player binds the session as its own target (the tablet layout's way). */
    public static boolean isLivePadAdaptEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_pad_adapt_android");
    }

    /** Whether the room shows the tools apps add to its bottom bar; on unless the config turns it off. */
    public static boolean isBottomToolsExtensionEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("live_bottom_tools_extension_android");
    }
}
