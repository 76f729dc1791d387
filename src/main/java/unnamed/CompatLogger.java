/*
 * Maps the older log signatures onto AppLogger2.write with a fixed level: log and info write INFO,
 * trace writes VERBOSE, and logError and error write ERROR. Each joins its parts with
 * AppLogger2.join under a tag built from module and tag.
 */
package unnamed;

import android.util.Log;

/**
 * Log calls of the older parts: log(module, tag or null, parts...), e(tag, parts...), and the like.
 */
public final class CompatLogger {

    private CompatLogger() {
    }

    /**
     * Example: ("live", "player") gives "live/player", and ("live", null) or ("live", "") gives
     * "live".
     */
    private static String tag(String module, String tag) {
        return tag == null || tag.isEmpty() ? module : module + "/" + tag;
    }

    public static void log(String module, String tag, Object... parts) {
        AppLogger2.write(Log.INFO, tag(module, tag), AppLogger2.join(parts, 0));
    }

    public static void info(String module, String tag, Object... parts) {
        AppLogger2.write(Log.INFO, tag(module, tag), AppLogger2.join(parts, 0));
    }

    public static void trace(String module, String tag, Object... parts) {
        AppLogger2.write(Log.VERBOSE, tag(module, tag), AppLogger2.join(parts, 0));
    }

    public static void logError(String module, String tag, Object... parts) {
        AppLogger2.write(Log.ERROR, tag(module, tag), AppLogger2.join(parts, 0));
    }

    public static void error(String module, String tag, Object... parts) {
        AppLogger2.write(Log.ERROR, tag(module, tag), AppLogger2.join(parts, 0));
    }

    public static void e(Object... parts) {
        // No module tag is built here; the parts go unchanged to another write overload.
        AppLogger2.write(Log.ERROR, parts);
    }
}
