package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "check live permission" call. */
public class CheckLivePermissionReq {
}
