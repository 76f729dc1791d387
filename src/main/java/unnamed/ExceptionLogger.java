package unnamed;

import android.util.Log;

/** Logs a caught exception's message under a tag. */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
