package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** A request of the live server's "get comment list" call. */
public class GetCommentListReqModel {
    public int count;
    public String liveUuid;
}
