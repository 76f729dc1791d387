package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "subscribe room calendar". */
public class SubscribeRoomCalendarRspModel {
}
