package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "send link to group". */
public class SendLinkToGroupRspModel {
}
