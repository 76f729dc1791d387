package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "create live" call. */
public class CreateLiveReqModel {
}
