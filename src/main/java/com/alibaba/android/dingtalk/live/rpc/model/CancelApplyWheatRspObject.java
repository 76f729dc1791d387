package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatRspModel;

/** Cancel apply wheat rsp object: a live RPC answer as the callers take it. */
public class CancelApplyWheatRspObject {
    public static CancelApplyWheatRspObject fromIdl(CancelApplyWheatRspModel model) {
        return model == null ? null : new CancelApplyWheatRspObject();
    }
}
