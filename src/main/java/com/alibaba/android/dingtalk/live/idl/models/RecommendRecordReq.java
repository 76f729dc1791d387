package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "recommend record" call. */
public class RecommendRecordReq {
}
