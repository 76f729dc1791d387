package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "send link to group" call. */
public class SendLinkToGroupReqModel {
}
