package com.alibaba.android.dingtalkbase.rpc;

/**
 * The answer of one RPC call: the decoded data, or the server's error code and reason; progress
 * on the way for calls that report it.
 */
public interface ApiEventListener<T> {
    void onDataReceived(T data);

    void onException(String code, String reason);

    void onProgress(Object data, int progress);
}
