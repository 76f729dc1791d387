package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "update unify live" call. */
public class UpdateUnifyLiveReqModel {
}
