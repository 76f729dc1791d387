package unnamed;

import android.util.Log;

/**
 * Log calls under a tag: log(tag, parts...), i, info, e, error, logError (see {@link AppLogger2}).
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void i(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void e(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }

    public static void error(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }

    public static void logError(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }
}
