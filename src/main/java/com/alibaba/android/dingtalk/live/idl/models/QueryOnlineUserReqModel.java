package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "query online user" call. */
public class QueryOnlineUserReqModel {
    public String uuid;
}
