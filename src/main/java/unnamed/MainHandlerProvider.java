/*
 * Hands out one Handler bound to the main looper, created once when the class loads, so posted
 * work runs on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler of the main thread. */
public final class MainHandlerProvider {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandlerProvider() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
