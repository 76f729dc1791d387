package unnamed;

import android.app.Activity;

/** Binds a callback to the screen that made it. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static <T> T wrap(T callback, Class<T> type, Activity activity) {
        return CallbackFactory.wrap(callback, type, activity);
    }
}
