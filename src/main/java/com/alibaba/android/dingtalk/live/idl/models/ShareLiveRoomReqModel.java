package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "share live room" call. */
public class ShareLiveRoomReqModel {
    public String roomId;
    public String uuid;
}
