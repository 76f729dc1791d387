package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "send live text msg" call. */
public class SendLiveTextMsgReqModel {
    public String content;
    public String uuid;
}
