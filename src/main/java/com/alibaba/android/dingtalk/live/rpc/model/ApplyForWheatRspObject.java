package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatRspModel;

/** Apply for wheat rsp object: a live RPC answer as the callers take it. */
public class ApplyForWheatRspObject {
    public static ApplyForWheatRspObject fromIdl(ApplyForWheatRspModel model) {
        return model == null ? null : new ApplyForWheatRspObject();
    }
}
