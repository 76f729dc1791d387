package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** A request of the live server's "create comment" call. */
public class CreateCommentReqModel {
    public String content;
    public String liveUuid;
    public String nick;
}
