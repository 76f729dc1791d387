package com.alibaba.android.dingtalk.live.rpc.model;

import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomRspModel;

/** Share live room rsp object: a live RPC answer as the callers take it. */
public class ShareLiveRoomRspObject {
    public LiveRoomInfoObject roomInfo;
    public String liveShareUrl;
    /** Whether the user is one of the room's anchors (who may manage who watches). */
    public boolean isAnchor;
    public CommerceAbilityObject commerceAbility;

    public static ShareLiveRoomRspObject fromIdlModel(ShareLiveRoomRspModel model) {
        if (model == null) {
            return null;
        }
        ShareLiveRoomRspObject object = new ShareLiveRoomRspObject();
        object.roomInfo = model.roomInfo;
        object.liveShareUrl = model.liveShareUrl;
        object.isAnchor = model.isAnchor;
        return object;
    }
}
