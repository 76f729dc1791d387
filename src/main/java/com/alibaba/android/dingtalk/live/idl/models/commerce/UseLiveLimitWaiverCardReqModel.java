package com.alibaba.android.dingtalk.live.idl.models.commerce;

/** A request of the live server's "use live limit waiver card" call. */
public class UseLiveLimitWaiverCardReqModel {
    public String uuid;
    public Integer liveLimitType;
}
