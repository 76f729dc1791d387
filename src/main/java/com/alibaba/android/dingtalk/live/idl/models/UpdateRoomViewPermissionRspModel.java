package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "update room view permission". */
public class UpdateRoomViewPermissionRspModel {
    public Integer publicType;
}
