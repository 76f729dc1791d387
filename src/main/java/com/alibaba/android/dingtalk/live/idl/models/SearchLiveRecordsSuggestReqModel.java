package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "search live records suggest" call. */
public class SearchLiveRecordsSuggestReqModel {
}
