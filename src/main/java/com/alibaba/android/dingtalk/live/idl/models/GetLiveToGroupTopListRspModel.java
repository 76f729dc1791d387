package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "get live to group top list". */
public class GetLiveToGroupTopListRspModel {
}
