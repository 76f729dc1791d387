package unnamed;

import android.util.Log;

/** The crash-report SDK glue's log. */
public final class WpkLogger {
    private WpkLogger() {
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
