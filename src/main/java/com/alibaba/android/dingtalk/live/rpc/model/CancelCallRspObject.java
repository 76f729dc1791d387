package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.CancelCallRspModel;

/** Cancel call rsp object: a live RPC answer as the callers take it. */
public class CancelCallRspObject {
    public static CancelCallRspObject fromIdl(CancelCallRspModel model) {
        return model == null ? null : new CancelCallRspObject();
    }
}
