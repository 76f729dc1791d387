package unnamed;

import android.util.Log;

/** Debug lines of the gray-release rules: level 0 is verbose and shows in debug builds. */
public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("GrayRule", level == 0 ? Log.VERBOSE : Log.DEBUG);
    }

    public static void log(String tag, Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object p : parts) {
            line.append(p).append(' ');
        }
        Log.d(tag, line.toString().trim());
    }
}
