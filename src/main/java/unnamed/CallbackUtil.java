/*
 * Like CallbackNotifier's DDCallback relay: a null callback makes the call a no-op and drops the
 * result.
 */
package unnamed;

import com.alibaba.android.mozisdk.utils.DDCallback;

/** Null-safe answers of a DDCallback. */
public final class CallbackUtil {
    private CallbackUtil() {
    }

    public static <T> void success(DDCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
