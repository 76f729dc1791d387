package com.alibaba.android.dingtalk.livebase.model;

/** Live statistics object: a live RPC answer as the callers take it. */
public class LiveStatisticsObject {
}
