package unnamed;

import android.app.Activity;

/** Tells a page of a scene once its views are laid out. */
public final class SceneReadyNotifier {
    private SceneReadyNotifier() {
    }

    public static void whenReady(String scene, Activity activity, Callback<Void> callback) {
        activity.getWindow().getDecorView().post(() -> callback.onSuccess(null));
    }

    /** Hears that the scene is ready. */
    public abstract static class Callback<T> {
        public abstract void onSuccess(T data);
    }
}
