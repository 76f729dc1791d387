package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "stop share group live" call. */
public class StopShareGroupLiveReqModel {
    public String uuid;
}
