package unnamed;

import android.util.Log;

/**
 * Log of the live screens: every part of a call joins into one line under the tag "live";
 * logWithTag puts its first part in front as the line's own tag.
 */
public final class LiveLog {

    private static final String TAG = "live";

    private LiveLog() {
    }

    public static void log(Object... parts) {
        AppLogger2.write(Log.INFO, TAG, AppLogger2.join(parts, 0));
    }

    public static void info(Object... parts) {
        AppLogger2.write(Log.INFO, TAG, AppLogger2.join(parts, 0));
    }

    public static void debug(Object... parts) {
        AppLogger2.write(Log.DEBUG, TAG, AppLogger2.join(parts, 0));
    }

    public static void warn(Object... parts) {
        AppLogger2.write(Log.WARN, TAG, AppLogger2.join(parts, 0));
    }

    public static void error(Object... parts) {
        AppLogger2.write(Log.ERROR, TAG, AppLogger2.join(parts, 0));
    }

    public static void logWithTag(String tag, Object... parts) {
        AppLogger2.write(Log.INFO, TAG, "[" + tag + "] " + AppLogger2.join(parts, 0));
    }
}
