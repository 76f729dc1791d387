package com.alibaba.android.dingtalk.live.idl.models.open;

/** The live server's answer to "get anchor relation status". */
public class GetAnchorRelationStatusRspModel {
}
