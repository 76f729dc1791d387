package com.alibaba.android.user.api;

/** A result or a failure, given once. */
public interface SimpleEventListener<T> {
    void onDataReceived(T data);

    void onException(String code, String message);
}
