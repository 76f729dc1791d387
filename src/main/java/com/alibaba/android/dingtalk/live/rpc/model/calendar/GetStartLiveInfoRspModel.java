package com.alibaba.android.dingtalk.live.rpc.model.calendar;

/** The live server's answer to "get start live info". */
public class GetStartLiveInfoRspModel {
}
