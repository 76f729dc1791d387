package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get live config" call. */
public class GetLiveConfigReqModel {
    public String uuid;
}
