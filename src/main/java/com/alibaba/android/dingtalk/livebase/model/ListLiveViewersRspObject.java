package com.alibaba.android.dingtalk.livebase.model;

/** List live viewers rsp object: a live RPC answer as the callers take it. */
public class ListLiveViewersRspObject {
}
