package com.alibaba.android.dingtalk.live.idl.models.open;

/** The live server's answer to "change anchor relation". */
public class ChangeAnchorRelationRspModel {
}
