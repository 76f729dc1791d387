package unnamed;

import android.util.Log;

/**
 * Uploads the app's log of a time window under a remote name. The log server is not in this
 * build: the request is written to the device's log and goes nowhere.
 */
public final class LogUploader {
    private LogUploader() {
    }

    public static void upload(long startTime, long endTime, int type, String remoteName, Object callback) {
        Log.i("LogUploader", "log upload " + startTime + ".." + endTime + " type " + type + " as " + remoteName);
    }
}
