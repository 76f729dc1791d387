package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "leave room". */
public class LeaveRoomRspModel {
}
