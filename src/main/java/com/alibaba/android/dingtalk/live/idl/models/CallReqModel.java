package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "call" call. */
public class CallReqModel {
}
