package com.alibaba.android.dingtalkbase.net;

import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observes RPC success, RPC failure and received messages; failure carries both a ResultError and
 * a Throwable.
 */
public interface NetInterceptor {

    /** The interceptors the net layer hands each RPC outcome and received message to. */
    CopyOnWriteArrayList<NetInterceptor> REGISTERED = new CopyOnWriteArrayList<>();

    void onRpcSuccessAsync(Request.Builder requestBuilder, Object[] args, Object result);

    void onRpcFailAsync(Request.Builder requestBuilder, Object[] args,
                        ResultError error, Throwable throwable);

    void onMessageReceiverAsync(String targetId, Object message);

}
