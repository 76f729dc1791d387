package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "list shared cids" call. */
public class ListSharedCidsReqModel {
}
