package com.alibaba.android.dingtalk.interactivecard;

/** The answer of a card call: the result, or the error's code and message. */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(String errorCode, String errorMessage);
}
