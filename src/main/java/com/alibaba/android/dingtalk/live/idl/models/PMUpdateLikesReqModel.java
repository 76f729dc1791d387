package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "pm update likes" call. */
public class PMUpdateLikesReqModel {
}
