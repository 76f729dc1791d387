package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "enter room" call. */
public class EnterRoomReqModel {
}
