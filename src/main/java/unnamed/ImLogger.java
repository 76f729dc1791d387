/*
 * Forwards each call to AppLogger2.write with an android.util.Log priority, so the many method
 * names collapse onto four levels. d and debug use DEBUG; trace and verbose use VERBOSE; warn uses
 * WARN; e, error, logError and logErrorParts use ERROR; and every other method uses INFO.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the chat screens: a tag, then message parts joined as they come (see {@link AppLogger2}).
 */
public final class ImLogger {

    /** Whether whole payloads are logged too (the tag's level is VERBOSE). */
    public static boolean verbose = Log.isLoggable("ImLogger", Log.VERBOSE);

    /**
     * Private and empty; the class is used only through its static members.
     */
    private ImLogger() {
    }

    public static void d(Object... parts) {
        AppLogger2.write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        AppLogger2.write(Log.DEBUG, parts);
    }

    /**
     * Logs at VERBOSE, the same level the verbose method below uses.
     */
    public static void trace(Object... parts) {
        AppLogger2.write(Log.VERBOSE, parts);
    }

    public static void log(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void logInfo(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void logInfoParts(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void logParts(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    /**
     * Despite its name, logJoined passes the parts on exactly as logParts and the other INFO
     * methods do; any joining happens in AppLogger2.
     */
    public static void logJoined(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void logValues(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void warn(Object... parts) {
        AppLogger2.write(Log.WARN, parts);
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

    public static void logErrorParts(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }

    public static void verbose(Object... parts) {
        AppLogger2.write(Log.VERBOSE, parts);
    }
}
