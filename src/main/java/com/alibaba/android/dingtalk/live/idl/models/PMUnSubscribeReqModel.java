package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "pm un subscribe" call. */
public class PMUnSubscribeReqModel {
}
