package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get group forecast list" call. */
public class GetGroupForecastListReqModel {
}
