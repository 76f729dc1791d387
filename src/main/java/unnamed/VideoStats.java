package unnamed;

/**
 * Statistics of the photo browser's current video play: how long asking for a resolution took and
 * how it ended, whether the player fell back from hardware decoding. Reported to the log.
 */
public final class VideoStats {
    private static long loadStart;
    private static long loadEnd;
    private static boolean loadDone;
    private static boolean hardwareFallback;
    private static String loadError;

    private VideoStats() {
    }

    /** A new play begins: the figures of the last one are dropped. */
    public static void reset() {
        loadStart = 0;
        loadEnd = 0;
        loadDone = false;
        hardwareFallback = false;
        loadError = null;
    }

    public static void onPlayStart() {
        LogUtils.debug("VideoStats", "play start, hardware fallback=" + hardwareFallback);
    }

    public static void onHardwareFallback() {
        hardwareFallback = true;
    }

    public static void onLoadResolutionStart(long time) {
        loadStart = time;
    }

    public static void onLoadResolutionEnd(long time) {
        loadEnd = time;
    }

    public static void onLoadResolutionDone() {
        loadDone = true;
    }

    public static void onLoadResolutionReport() {
        LogUtils.debug("VideoStats", "resolution loaded=" + loadDone + " in " + (loadEnd - loadStart) + " ms");
    }

    public static void onLoadResolutionSuccess() {
        loadError = null;
    }

    public static void onLoadResolutionError(String code, String reason) {
        loadError = code + ": " + reason;
        LogUtils.error("VideoStats", "resolution failed " + loadError);
    }
}
