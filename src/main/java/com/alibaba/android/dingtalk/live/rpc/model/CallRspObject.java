package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.CallRspModel;

/** Call rsp object: a live RPC answer as the callers take it. */
public class CallRspObject {
    public static CallRspObject fromIdl(CallRspModel model) {
        return model == null ? null : new CallRspObject();
    }
}
