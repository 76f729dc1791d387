package com.alibaba.android.dingtalk.live.idl.models;

import com.alibaba.android.dingtalk.live.rpc.model.LiveRoomInfoObject;

/** The live server's answer to "share live room": the room, its share link, and whether the user anchors it. */
public class ShareLiveRoomRspModel {
    public LiveRoomInfoObject roomInfo;
    public String liveShareUrl;
    public boolean isAnchor;
}
