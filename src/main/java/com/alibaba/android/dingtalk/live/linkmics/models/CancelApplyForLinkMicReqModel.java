package com.alibaba.android.dingtalk.live.linkmics.models;

/** A request of the live server's "cancel apply for link mic" call. */
public class CancelApplyForLinkMicReqModel {
    public String uuid;
}
