package unnamed;

import android.app.Activity;

/** Tells a page once its views are laid out. */
public final class DefaultReadyNotifier {
    private DefaultReadyNotifier() {
    }

    public static void whenReady(Activity activity, Callback callback) {
        activity.getWindow().getDecorView().post(() -> callback.onSuccess(null));
    }

    /** Hears that the page is ready. */
    public abstract static class Callback {
        public abstract void onSuccess(Void data);
    }
}
