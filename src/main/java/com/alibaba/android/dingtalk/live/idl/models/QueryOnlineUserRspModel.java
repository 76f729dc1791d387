package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "query online user". */
public class QueryOnlineUserRspModel {
}
