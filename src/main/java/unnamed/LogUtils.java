package unnamed;

import android.util.Log;

/**
 * Log calls of the video and portal parts: log(tag, parts...), debug/error(tag, parts...),
 * logDebug(format, values...) and logError(throwable, where).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void debug(Object... parts) {
        AppLogger2.write(Log.DEBUG, parts);
    }

    public static void error(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }

    public static void logDebug(String format, Object... args) {
        AppLogger2.write(Log.DEBUG, AppLogger2.DEFAULT_TAG, format == null ? "" : String.format(format, args));
    }

    public static void logError(Throwable t, String where) {
        AppLogger2.write(Log.ERROR, AppLogger2.DEFAULT_TAG, where + ": " + Log.getStackTraceString(t));
    }
}
