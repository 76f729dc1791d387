package com.alibaba.android.dingtalk.live.idl.models.room;

/** A request of the live server's "get room id" call: the live whose room is asked for. */
public class GetRoomIdReqModel {
    public String uuid;
}
