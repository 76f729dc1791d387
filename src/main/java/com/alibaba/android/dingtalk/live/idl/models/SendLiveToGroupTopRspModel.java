package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "send live to group top". */
public class SendLiveToGroupTopRspModel {
}
