package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.open.GetAnchorRelationStatusRspModel;

/** Get anchor relation status rsp object: a live RPC answer as the callers take it. */
public class GetAnchorRelationStatusRspObject {
    public static GetAnchorRelationStatusRspObject fromIdl(GetAnchorRelationStatusRspModel model) {
        return model == null ? null : new GetAnchorRelationStatusRspObject();
    }
}
