package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "cancel mute user" call. */
public class CancelMuteUserReqModel {
    public long operatedUid;
    public String roomId;
}
