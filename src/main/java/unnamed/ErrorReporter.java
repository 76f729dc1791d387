package unnamed;

import android.util.Log;

/**
 * Errors worth looking into later: written to the log and recorded on the device by
 * {@link ActionTracker2}; nothing is sent anywhere.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** report(what, details...): the place or key of the error, then what is known about it. */
    public static void report(String what, Object... details) {
        String text = AppLogger2.join(details, 0);
        AppLogger2.write(Log.WARN, "error-report", what + (text.isEmpty() ? "" : " " + text));
        ActionTracker2.getInstance().customEvent("error:" + what, text);
    }

    public static void reportError(String what, Throwable error) {
        report(what, error);
    }
}
