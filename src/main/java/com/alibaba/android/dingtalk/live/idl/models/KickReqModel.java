package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "kick" call. */
public class KickReqModel {
}
