package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "subscribe room calendar" call. */
public class SubscribeRoomCalendarReqModel {
}
