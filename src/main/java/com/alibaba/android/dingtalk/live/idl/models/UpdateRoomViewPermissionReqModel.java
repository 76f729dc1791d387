package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "update room view permission" call. */
public class UpdateRoomViewPermissionReqModel {
}
