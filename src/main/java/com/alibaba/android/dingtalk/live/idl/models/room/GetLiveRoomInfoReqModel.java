package com.alibaba.android.dingtalk.live.idl.models.room;

/** A request of the live server's "get live room info" call: the room, and the live, chat and password it is watched with. */
public class GetLiveRoomInfoReqModel {
    public String roomId;
    public String liveUuid;
    public String cid;
    public String password;
}
