package unnamed;

/** Marks the live part's navigation steps in the live log. */
public final class LiveTrace {
    private LiveTrace() {
    }

    public static void log(String step) {
        LiveLog.log("[trace] ", step);
    }
}
