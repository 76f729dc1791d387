/*
 * Writes sync logs to the device's log. startTrace opens a SyncLogger marked with a start line and
 * endTrace closes it with an end line, skipping null. info and error join their parts under the
 * tag "SyncLog".
 */
package unnamed;

import android.util.Log;

/** The sync handlers' log: traced runs (SyncLogger) and single lines. */
public final class LogManager {
    private static final String TAG = "SyncLog";

    private LogManager() {
    }

    public static SyncLogger startTrace(String tag) {
        SyncLogger log = new SyncLogger(tag);
        log.info("trace start");
        return log;
    }

    public static void endTrace(SyncLogger log) {
        if (log != null) {
            log.info("trace end");
        }
    }

    public static void info(String... parts) {
        Log.i(TAG, String.join("", parts));
    }

    public static void error(boolean upload, String... parts) {
        Log.e(TAG, String.join("", parts));
    }
}
