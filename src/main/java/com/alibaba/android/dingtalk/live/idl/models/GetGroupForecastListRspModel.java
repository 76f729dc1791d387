package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get group forecast list". */
public class GetGroupForecastListRspModel {
}
