package unnamed;

/** Tracks a live scene's outcome ("0" success, "1" failure) with the tracker. */
public final class TrackUtils {
    private TrackUtils() {
    }

    public static void track(String scene, String result) {
        ActionTracker2.getInstance().commitRateSuccess(scene, result);
    }

    public static void trackEvent(String scene, String result) {
        track(scene, result);
    }

    /** A live-stream business scene's outcome. */
    public static void reportLiveStreamBiz(String scene, String result) {
        track(scene, result);
    }
}
