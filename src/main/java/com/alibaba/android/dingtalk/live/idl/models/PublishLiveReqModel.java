package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "publish live" call. */
public class PublishLiveReqModel {
    public String liveUuid;
}
