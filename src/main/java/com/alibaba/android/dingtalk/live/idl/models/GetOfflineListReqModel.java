package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "get offline list" call. */
public class GetOfflineListReqModel {
}
