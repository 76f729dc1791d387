package com.alibaba.android.dingtalk.live.idl.models.room;

/** The live server's answer to "get live room info". */
public class GetLiveRoomInfoRspModel {
}
