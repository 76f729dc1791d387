package com.alibaba.android.dingtalk.live.rpc.model;

/** A chat a live room is shared with. */
public class ConversationInfoObject {
    public String id;
}
