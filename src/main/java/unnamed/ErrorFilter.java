package unnamed;

/** Errors that may pass if tried again: a network that failed or timed out. */
public final class ErrorFilter {
    private ErrorFilter() {
    }

    public static boolean isTransient(String code) {
        return "-1".equals(code) || "408".equals(code) || "504".equals(code) || "NETWORK_ERROR".equals(code);
    }
}
