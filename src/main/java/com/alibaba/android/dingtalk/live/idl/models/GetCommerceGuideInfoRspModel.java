package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get commerce guide info". */
public class GetCommerceGuideInfoRspModel {
}
