package unnamed;

import android.text.TextUtils;

/**
 * Which live RPC errors a caller reports to the user: the server's own answers. The client's
 * generic failure (code "0", a request it did not send) and an empty code are not reported.
 */
public final class ErrorFilter {
    private ErrorFilter() {
    }

    public static boolean isReportable(String code) {
        return !TextUtils.isEmpty(code) && !"0".equals(code) && !"-1".equals(code);
    }

    /** Errors that may pass if tried again: a network that failed or timed out. */
    public static boolean isTransient(String code) {
        return "-1".equals(code) || "408".equals(code) || "504".equals(code) || "NETWORK_ERROR".equals(code);
    }
}
