package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get room management detail" call. */
public class GetRoomManagementDetailReqModel {
    public String roomId;
}
