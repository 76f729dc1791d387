package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "send live card to group msg" call. */
public class SendLiveCardToGroupMsgReqModel {
}
