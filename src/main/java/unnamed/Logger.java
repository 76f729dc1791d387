package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Log calls of the shared parts: log(parts...), info/error(tag, parts...), d(tag, parts...),
 * logVerbose(message); traces (begin, end); and the removal of a preferences file with its log line.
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

    /** A trace line of a step: trace(step, what, context). */
    public static void trace(String step, String what, Context context) {
        AppLogger2.write(Log.VERBOSE, "trace", step + " " + what + (context == null ? " (no context)" : ""));
    }

    public static void logVerbose(Object... parts) {
        AppLogger2.write(Log.VERBOSE, AppLogger2.DEFAULT_TAG, AppLogger2.join(parts, 0));
    }

    /** Starts a traced piece of work; its lines are written when end closes it. */
    public static LogTrace begin(String tag) {
        return new LogTrace(tag);
    }

    /** Writes out and closes a trace; a null trace (one never begun) is skipped. */
    public static void end(LogTrace trace) {
        if (trace != null) {
            trace.write();
        }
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
