package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "cancel room" call. */
public class CancelRoomReqModel {
}
