package unnamed;

/** The rich editor's log. */
public final class RichLog {
    private RichLog() {
    }

    public static void e(String tag, String message) {
        ImLogger.logError(tag, message);
    }
}
