package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** The live server's answer to "create comment". */
public class CreateCommentRspModel {
}
