package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "unwatch ding" call. */
public class UnwatchDingReqModel {
}
