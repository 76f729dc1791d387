package unnamed;

import com.mivano.backup.Callback;

/** Ends a backup step on its callback, when it has one. */
public class CallbackNotifier {

    private CallbackNotifier() {
    }

    public static <T> void notifySuccess(Callback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void notifyError(Callback<?> callback, String code, String message) {
        if (callback != null) {
            callback.onException(code, message);
        }
    }
}
