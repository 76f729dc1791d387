package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** The live server's answer to "create like". */
public class CreateLikeRspModel {
}
