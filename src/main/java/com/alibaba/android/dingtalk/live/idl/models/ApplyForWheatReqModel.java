package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "apply for wheat" call. */
public class ApplyForWheatReqModel {
}
