package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "share group live" call. */
public class ShareGroupLiveReqModel {
    public String uuid;
}
