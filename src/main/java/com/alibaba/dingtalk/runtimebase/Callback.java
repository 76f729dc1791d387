package com.alibaba.dingtalk.runtimebase;

/** Receives the result of a runtime call: a value, or an error code and message. */
public interface Callback<T> {
    void onSuccess(T result);

    void onException(String code, String reason);
}
