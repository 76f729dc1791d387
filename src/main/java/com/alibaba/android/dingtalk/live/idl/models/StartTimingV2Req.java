package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "start timing v2" call. */
public class StartTimingV2Req {
}
