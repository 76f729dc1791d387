package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** The live server's answer to "get comment list". */
public class GetCommentListRspModel {
}
