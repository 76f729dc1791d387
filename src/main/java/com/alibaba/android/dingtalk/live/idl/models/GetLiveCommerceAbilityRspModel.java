package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get live commerce ability". */
public class GetLiveCommerceAbilityRspModel {
    public CommerceAbility commerceAbility;
}
