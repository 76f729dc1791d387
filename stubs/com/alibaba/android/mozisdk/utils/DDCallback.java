// Stand-in for the mozi RTC SDK's result callback: the result, or the error of a failed call.
package com.alibaba.android.mozisdk.utils;

import unnamed.ApiError;

public interface DDCallback<T> {

    void onSuccess(T result);

    void onFail(ApiError error);
}
