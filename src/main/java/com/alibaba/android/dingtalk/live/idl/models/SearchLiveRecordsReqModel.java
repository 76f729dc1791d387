package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "search live records" call. */
public class SearchLiveRecordsReqModel {
}
