package unnamed;

import android.util.Log;

/** The working status screens' log, written to the device's log. */
public final class Logger5 {

    private Logger5() {
    }

    public static void log(String message) {
        Log.i("ownness", message);
    }

    public static void debug(String message) {
        Log.d("ownness", message);
    }
}
