package com.alibaba.android.dingtalk.live.idl.models.room;

/** A request of the live server's "get room live record list" call. */
public class GetRoomLiveRecordListReqModel {
}
