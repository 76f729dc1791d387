package unnamed;

import android.text.TextUtils;

/**
 * Tells a live server's own error codes from the failures made on this side ("-1" when a call
 * could not be made or answered, "0" for a request refused before it was sent): only the
 * server's codes come with a reason worth showing or reporting.
 */
public final class ErrorCodeUtils {
    private ErrorCodeUtils() {
    }

    public static boolean isValidCode(String code) {
        return !TextUtils.isEmpty(code) && !"-1".equals(code) && !"0".equals(code);
    }

    public static boolean shouldReport(String code) {
        return isValidCode(code);
    }

    /** A server's own code, whose message is fit to show as it is. */
    public static boolean isErrorCode(String code) {
        return isValidCode(code);
    }

    public static boolean isDisplayableError(String code) {
        return isValidCode(code);
    }

    public static boolean shouldToastReason(String code) {
        return isValidCode(code);
    }

    /** The org's edition must be upgraded for what was asked (the server's code "403"). */
    public static boolean isUpgradeError(String code) {
        return "403".equals(code);
    }
}
