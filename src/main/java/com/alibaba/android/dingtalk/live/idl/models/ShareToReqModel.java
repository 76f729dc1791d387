package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "share to" call. */
public class ShareToReqModel {
}
