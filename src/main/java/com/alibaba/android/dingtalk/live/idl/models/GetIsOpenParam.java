package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get is open" call. */
public class GetIsOpenParam {
    public String liveUuid;
}
