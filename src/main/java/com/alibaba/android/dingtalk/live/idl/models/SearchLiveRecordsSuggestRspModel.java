package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "search live records suggest". */
public class SearchLiveRecordsSuggestRspModel {
}
