package unnamed;

import android.util.Log;

/** Records an error of the cards' rendering in the device's log. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(String message, Throwable error) {
        Log.e("CardError", message, error);
    }
}
