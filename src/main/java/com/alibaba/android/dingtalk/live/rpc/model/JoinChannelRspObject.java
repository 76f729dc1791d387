package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.JoinChannelRspModel;

/** Join channel rsp object: a live RPC answer as the callers take it. */
public class JoinChannelRspObject {
    public static JoinChannelRspObject fromIdl(JoinChannelRspModel model) {
        return model == null ? null : new JoinChannelRspObject();
    }
}
