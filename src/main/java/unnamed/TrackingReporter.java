package unnamed;

/** Reports a commerce guide's tracking address to the live log. */
public final class TrackingReporter {
    private TrackingReporter() {
    }

    public static void report(String url) {
        LiveLog.log("[tracking] ", url);
    }
}
