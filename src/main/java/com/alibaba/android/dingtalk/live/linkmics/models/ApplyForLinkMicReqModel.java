package com.alibaba.android.dingtalk.live.linkmics.models;

/** A request of the live server's "apply for link mic" call. */
public class ApplyForLinkMicReqModel {
    public String uuid;
}
