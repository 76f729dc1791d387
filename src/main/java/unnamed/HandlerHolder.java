package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, for work posted to run later on it. */
public final class HandlerHolder {

    private static volatile Handler handler;

    private HandlerHolder() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
