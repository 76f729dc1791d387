package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get room management detail". */
public class GetRoomManagementDetailRspModel {
}
