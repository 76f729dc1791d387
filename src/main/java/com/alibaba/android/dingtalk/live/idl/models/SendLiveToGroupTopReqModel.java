package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "send live to group top" call. */
public class SendLiveToGroupTopReqModel {
}
