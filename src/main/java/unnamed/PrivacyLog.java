package unnamed;

import android.util.Log;

/** The privacy hooks' log, written to the device's log. */
public final class PrivacyLog {
    private PrivacyLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
