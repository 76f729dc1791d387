package com.alibaba.android.dingtalk.livebase.model;

/** Live dynamic msg object: a live RPC answer as the callers take it. */
public class LiveDynamicMsgObject {
}
