package com.alibaba.android.dingtalk.live.idl.models.room;

/** A request of the live server's "create live from room" call. */
public class CreateLiveFromRoomReqModel {
}
