package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get live to group top list" call. */
public class GetLiveToGroupTopListReqModel {
}
