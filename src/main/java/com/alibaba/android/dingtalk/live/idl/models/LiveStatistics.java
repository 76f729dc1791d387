package com.alibaba.android.dingtalk.live.idl.models;

/** Live statistics, as the live server sends it. */
public class LiveStatistics {
}
