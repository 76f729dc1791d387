package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "continue timing" call. */
public class ContinueTimingReq {
}
