package com.alibaba.android.dingtalk.live.idl.models.commerce;

/** A request of the live server's "get commerce ability by org" call. */
public class GetCommerceAbilityByOrgReqModel {
    public Long orgId;
}
