package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "join channel" call. */
public class JoinChannelReqModel {
}
