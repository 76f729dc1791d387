package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "list live records" call. */
public class ListLiveRecordsReqModel {
}
