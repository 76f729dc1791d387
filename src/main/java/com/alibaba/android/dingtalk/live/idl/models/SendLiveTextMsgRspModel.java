package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "send live text msg". */
public class SendLiveTextMsgRspModel {
}
