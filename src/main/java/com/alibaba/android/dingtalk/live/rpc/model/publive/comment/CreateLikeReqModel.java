package com.alibaba.android.dingtalk.live.rpc.model.publive.comment;

/** A request of the live server's "create like" call. */
public class CreateLikeReqModel {
    public Long fromOpenId;
    public String liveUuid;
    public Integer num;
}
