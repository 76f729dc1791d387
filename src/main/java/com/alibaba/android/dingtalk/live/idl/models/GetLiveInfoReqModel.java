package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get live info" call. */
public class GetLiveInfoReqModel {
}
