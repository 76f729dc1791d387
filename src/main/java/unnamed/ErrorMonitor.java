package unnamed;

/** Reports a live room's error that should not happen, to the logs. */
public final class ErrorMonitor {
    private ErrorMonitor() {
    }

    public static void report(String what) {
        AppLogger2.log("[ErrorMonitor] ", what);
    }
}
