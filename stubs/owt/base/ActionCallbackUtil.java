// Stand-in for the OWT client's callback helpers: call a callback when there is one.
package owt.base;

public final class ActionCallbackUtil {

    private ActionCallbackUtil() {
    }

    public static <T> void onSuccess(ActionCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static <T> void onFail(ActionCallback<T> callback, OwtError error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
