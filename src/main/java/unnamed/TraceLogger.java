package unnamed;

import android.util.Log;

/**
 * Trace lines: log(module, tag or null, parts...) and trace(message).
 */
public final class TraceLogger {

    private TraceLogger() {
    }

    public static void log(String module, String tag, Object... parts) {
        AppLogger2.write(Log.INFO, tag == null || tag.isEmpty() ? module : module + "/" + tag, AppLogger2.join(parts, 0));
    }

    public static void trace(Object... parts) {
        AppLogger2.write(Log.VERBOSE, "trace", AppLogger2.join(parts, 0));
    }
}
