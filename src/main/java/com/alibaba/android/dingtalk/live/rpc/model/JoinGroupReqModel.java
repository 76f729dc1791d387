package com.alibaba.android.dingtalk.live.rpc.model;

/** A request of the live server's "join group" call. */
public class JoinGroupReqModel {
}
