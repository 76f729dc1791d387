package unnamed;

/** Switches of the live screens that depend on the device. */
public final class DebugSwitch {

    private DebugSwitch() {
    }

    /** A tablet-sized screen: the live toolbar then shows only its toolbox. */
    public static boolean isLargeScreen() {
        return ActivityUtils.isLargeScreen(AppContextHolder.getInstance().getContext());
    }

    /** The newer live room layout, which also hides interaction while silent or locked. */
    public static boolean isNewLayoutEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_new_layout_android");
    }

    /** The live screens' debug switch: on in debug builds only (room passwords then go to the server and the logs). */
    public static boolean isEnabled() {
        return BuildEnv.isDebugBuild();
    }

    /** The live's detail is fetched again when its AI subtitles start. */
    public static boolean isRefreshOnSubtitleStartEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_refresh_on_subtitle_start_android");
    }
}
