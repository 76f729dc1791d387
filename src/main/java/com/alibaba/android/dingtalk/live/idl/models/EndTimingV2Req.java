package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "end timing v2" call. */
public class EndTimingV2Req {
}
