package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "check screen share permission" call. */
public class CheckScreenSharePermissionReqModel {
    public String conferenceId;
    public String uuid;
}
