package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get commerce guide info" call. */
public class GetCommerceGuideInfoReqModel {
    public String uuid;
    public Integer liveLimitType;
}
