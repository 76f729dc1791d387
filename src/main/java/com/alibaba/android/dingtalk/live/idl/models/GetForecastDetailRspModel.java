package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get forecast detail". */
public class GetForecastDetailRspModel {
    public OpenLiveDetailModel openLiveDetailModel;
    public CommerceAbility commerceAbility;
}
