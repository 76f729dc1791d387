package com.alibaba.android.dingtalk.live.rpc.model;

/** A request of the live server's "get cloud config" call. */
public class GetCloudConfigReqModel {
}
