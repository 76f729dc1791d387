package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "mute user" call. */
public class MuteUserReqModel {
    public long operatedUid;
    public String roomId;
}
