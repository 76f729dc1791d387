package com.alibaba.android.dingtalkbase.net;

import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;

/**
 * Observes RPC success, RPC failure and received messages; failure carries both a ResultError and
 * a Throwable.
 */
public interface NetInterceptor {

    void onRpcSuccessAsync(Request.Builder requestBuilder, Object[] args, Object result);

    void onRpcFailAsync(Request.Builder requestBuilder, Object[] args,
                        ResultError error, Throwable throwable);

    void onMessageReceiverAsync(String targetId, Object message);

}
