/*
 * Writes a message to Android's log at info level under tag.
 */
package unnamed;

import android.util.Log;

public final class TraceLog {
    private TraceLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
