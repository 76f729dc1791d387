package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get live commerce ability" call. */
public class GetLiveCommerceAbilityReqModel {
    public String uuid;
}
