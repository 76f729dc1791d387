// Stand-in for the Wukong IM SDK's CallbackUtils: calls a callback when there is one, and runs
// work on Android's main thread.
package com.alibaba.wukong;

public final class CallbackUtils {

    private CallbackUtils() {
    }

    public static <T> void onSuccess(Callback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void onException(Callback<?> callback, String code, String reason) {
        if (callback != null) {
            callback.onException(code, reason);
        }
    }

    /** Runs at once when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable != null) {
            unnamed.ThreadUtils.runOnUiThread(runnable);
        }
    }
}
