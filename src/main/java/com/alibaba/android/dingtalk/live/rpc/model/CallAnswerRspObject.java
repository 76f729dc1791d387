package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.CallAnswerRspModel;

/** Call answer rsp object: a live RPC answer as the callers take it. */
public class CallAnswerRspObject {
    public static CallAnswerRspObject fromIdl(CallAnswerRspModel model) {
        return model == null ? null : new CallAnswerRspObject();
    }
}
