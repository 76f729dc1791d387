package com.alibaba.android.dingtalk.live.idl.models.commerce;

import com.alibaba.android.dingtalk.live.idl.models.CommerceAbility;

/** The live server's answer to "get commerce ability by org". */
public class GetCommerceAbilityByOrgRspModel {
    public CommerceAbility commerceAbility;
}
