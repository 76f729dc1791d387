package com.alibaba.android.dingtalkbase.rpc;

/**
 * An ApiEventListener that is also told of failures raised on the device before any answer came
 * (such as a local timeout), apart from the server's errors.
 */
public interface ApiEventListener2<T> extends ApiEventListener<T> {
    void onLocalException(String code, String reason);
}
