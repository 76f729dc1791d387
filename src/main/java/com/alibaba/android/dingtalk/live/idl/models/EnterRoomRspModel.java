package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "enter room". */
public class EnterRoomRspModel {
}
