package com.alibaba.android.dingtalk.live.idl.models.clip;

/** A request of the live server's "check share clip permission" call: the live whose replay is to be clipped. */
public class CheckShareClipPermissionReqModel {
    public String liveUuid;
}
