package com.alibaba.android.dingtalk.live.rpc.model.calendar;

/** A request of the live server's "get start live info" call. */
public class GetStartLiveInfoReqModel {
}
