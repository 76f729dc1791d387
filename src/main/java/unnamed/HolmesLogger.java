package unnamed;

import android.util.Log;

/** The diagnostic log of the log module's own handlers. */
public final class HolmesLogger {
    private HolmesLogger() {
    }

    public static void d(String message) {
        Log.d("Holmes", message);
    }
}
