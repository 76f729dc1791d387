package unnamed;

import android.content.Context;

/** A callback whose calls are dropped once the screen of context is finishing or gone. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static <T> T wrap(T callback, Class<T> type, Context context) {
        return CallbackFactory.wrap(callback, type, ActivityUtils.getActivity(context));
    }
}
