package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "set item push status" call. */
public class SetItemPushStatusReqModel {
    public String uuid;
}
