package com.alibaba.android.dingtalk.live.idl.models.room;

/** The live server's answer to "create live from room". */
public class CreateLiveFromRoomRspModel {
}
