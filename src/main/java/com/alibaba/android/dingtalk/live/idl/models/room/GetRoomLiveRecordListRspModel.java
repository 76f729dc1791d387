package com.alibaba.android.dingtalk.live.idl.models.room;

/** The live server's answer to "get room live record list". */
public class GetRoomLiveRecordListRspModel {
}
