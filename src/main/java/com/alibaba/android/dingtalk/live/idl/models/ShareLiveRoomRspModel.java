package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "share live room". */
public class ShareLiveRoomRspModel {
}
