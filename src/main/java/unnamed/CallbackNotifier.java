/*
 * Each of the four static methods checks its callback for null and otherwise forwards to exactly
 * one of its methods, so callers may pass a missing callback without checking it themselves.
 */
package unnamed;

import com.mivano.backup.Callback;

/** Ends a backup step (or an engine call) on its callback, when it has one. */
public class CallbackNotifier {

    private CallbackNotifier() {
    }

    public static <T> void notifySuccess(Callback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * This overload is for the engine's DDCallback, and Java picks it by the callback's static
     * type.
     */
    public static <T> void notifySuccess(com.alibaba.android.mozisdk.utils.DDCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void notifyFailure(com.alibaba.android.mozisdk.utils.DDCallback<?> callback, ApiError error) {
        if (callback != null) {
            callback.onFail(error);
        }
    }

    /**
     * The backup Callback reports failure as a code and message pair, not as an ApiError.
     */
    public static void notifyError(Callback<?> callback, String code, String message) {
        if (callback != null) {
            callback.onException(code, message);
        }
    }
}
