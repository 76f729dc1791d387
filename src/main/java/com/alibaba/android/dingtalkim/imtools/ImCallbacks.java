/*
 * Adapts a DataCallback into the ApiEventListener that IM calls take, sending data and errors
 * through a copy of the callback that CallbackFactory binds to the activity.
 */
package com.alibaba.android.dingtalkim.imtools;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import unnamed.CallbackFactory;
import unnamed.DataCallback;

/** IM callbacks bound to a screen: dropped once the screen is finishing or gone. */
public final class ImCallbacks {
    private ImCallbacks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ApiEventListener<T> wrap(Activity activity, DataCallback<T> callback) {
        // The binding is done once here, and both forwarding methods call bound, never the raw
        // callback.
        final DataCallback<T> bound = CallbackFactory.wrap(callback, DataCallback.class, activity);
        return new ApiEventListener<T>() {
            @Override
            public void onDataReceived(T data) {
                bound.onDataReceived(data);
            }

            @Override
            public void onException(String code, String reason) {
                bound.onException(code, reason);
            }

            // Progress is not forwarded; the DataCallback only hears the result or the error.
            @Override
            public void onProgress(Object data, int progress) {
            }
        };
    }
}
