package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "leave room" call. */
public class LeaveRoomReqModel {
}
