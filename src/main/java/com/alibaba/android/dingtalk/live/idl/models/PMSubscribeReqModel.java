package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "pm subscribe" call. */
public class PMSubscribeReqModel {
}
