/*
 * Writes the parts, joined by AppLogger2.join, as one verbose line labelled "trace".
 */
package unnamed;

import android.util.Log;

/**
 * Trace lines: trace(message).
 */
public final class TraceLogger {

    private TraceLogger() {
    }

    public static void trace(Object... parts) {
        AppLogger2.write(Log.VERBOSE, "trace", AppLogger2.join(parts, 0));
    }
}
