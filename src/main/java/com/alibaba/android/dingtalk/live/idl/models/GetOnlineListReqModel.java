package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get online list" call. */
public class GetOnlineListReqModel {
    public String uuid;
}
