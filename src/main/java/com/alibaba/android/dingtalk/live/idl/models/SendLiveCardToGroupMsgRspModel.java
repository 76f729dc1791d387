package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "send live card to group msg". */
public class SendLiveCardToGroupMsgRspModel {
}
