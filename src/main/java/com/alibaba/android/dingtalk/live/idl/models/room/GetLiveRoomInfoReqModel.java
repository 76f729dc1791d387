package com.alibaba.android.dingtalk.live.idl.models.room;

/** A request of the live server's "get live room info" call. */
public class GetLiveRoomInfoReqModel {
}
