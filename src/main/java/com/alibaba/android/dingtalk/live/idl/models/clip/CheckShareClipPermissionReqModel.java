package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "check share clip permission" call. */
public class CheckShareClipPermissionReqModel {
}
