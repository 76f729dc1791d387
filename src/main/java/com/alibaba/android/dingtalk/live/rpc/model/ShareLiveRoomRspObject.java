package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomRspModel;

/** Share live room rsp object: a live RPC answer as the callers take it. */
public class ShareLiveRoomRspObject {
    public static ShareLiveRoomRspObject fromIdlModel(ShareLiveRoomRspModel model) {
        return model == null ? null : new ShareLiveRoomRspObject();
    }
}
