package unnamed;

/** Switches of the live screens that depend on the device. */
public final class DebugSwitch {

    private DebugSwitch() {
    }

    /** A tablet-sized screen: the live toolbar then shows only its toolbox. */
    public static boolean isLargeScreen() {
        return ActivityUtils.isLargeScreen(AppContextHolder.getInstance().getContext());
    }

    /** A toast when the replay plays backwards past a chapter. */
    public static boolean isPlayBackwardToastEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_play_backward_toast_android");
    }

    /** The replay page follows the conference layout controller only. */
    public static boolean isTeleconfOnly() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_replay_teleconf_layout_android");
    }

    /** The replay's gesture layout that follows a foldable's fold. */
    public static boolean isGestureLayoutEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_replay_gesture_layout_android");
    }

    public static boolean isChapterLandscapeEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_chapter_landscape_android");
    }

    /** Replays are fetched with the password the viewer typed. */
    public static boolean isPasswordEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_replay_password_android");
    }

    /** The clear-screen mode: the barrage stays out of the way of the controls. */
    public static boolean isControlsLocked() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_audience_clear_screen_android");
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
