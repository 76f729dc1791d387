package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get forecast detail" call. */
public class GetForecastDetailReqModel {
    public String liveUuid;
}
