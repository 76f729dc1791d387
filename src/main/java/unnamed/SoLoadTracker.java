package unnamed;

/** Native libraries a feature could not load, written to the IM log for diagnosis. */
public final class SoLoadTracker {
    private SoLoadTracker() {
    }

    public static void logEvent(String feature, String libraries, String code, String reason) {
        ImLogger.warn("SoLoadTracker", feature + " could not load " + libraries, code + " " + reason);
    }
}
