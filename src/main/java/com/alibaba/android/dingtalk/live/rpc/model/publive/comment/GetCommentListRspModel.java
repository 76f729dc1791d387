package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

import java.util.List;

/** A live's latest comments, oldest first: each one's text and its sender's nick. */
public class GetCommentListRspModel {
    public List<String> contents;
    public List<String> nicks;
}
