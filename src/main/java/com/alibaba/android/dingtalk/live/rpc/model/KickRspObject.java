package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.KickRspModel;

/** Kick rsp object: a live RPC answer as the callers take it. */
public class KickRspObject {
    public static KickRspObject fromIdl(KickRspModel model) {
        return model == null ? null : new KickRspObject();
    }
}
