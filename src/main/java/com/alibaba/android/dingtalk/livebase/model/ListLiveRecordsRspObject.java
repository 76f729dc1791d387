package com.alibaba.android.dingtalk.livebase.model;

/** List live records rsp object: a live RPC answer as the callers take it. */
public class ListLiveRecordsRspObject {
}
