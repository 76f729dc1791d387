package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelRspModel;

/** Leave channel rsp object: a live RPC answer as the callers take it. */
public class LeaveChannelRspObject {
    public static LeaveChannelRspObject fromIdl(LeaveChannelRspModel model) {
        return model == null ? null : new LeaveChannelRspObject();
    }
}
