package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Log calls of the shared parts: log(parts...), info/error(tag, parts...), d(tag, parts...),
 * logVerbose(message); and the removal of a preferences file with its log line.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        AppLogger2.write(Log.INFO, parts);
    }

    public static void d(Object... parts) {
        AppLogger2.write(Log.DEBUG, parts);
    }

    public static void error(Object... parts) {
        AppLogger2.write(Log.ERROR, parts);
    }

    public static void logVerbose(Object... parts) {
        AppLogger2.write(Log.VERBOSE, AppLogger2.DEFAULT_TAG, AppLogger2.join(parts, 0));
    }

    /** Empties prefs and deletes the preferences file of that name. */
    public static void deletePreferences(SharedPreferences prefs, String name) {
        if (prefs != null) {
            prefs.edit().clear().commit();
        }
        Context c = AppContextHolder.getInstance().getContext();
        boolean deleted = c != null && name != null && c.deleteSharedPreferences(name);
        AppLogger2.write(Log.INFO, "Storage", "delete preferences " + name + (deleted ? "" : " (no file)"));
    }
}
