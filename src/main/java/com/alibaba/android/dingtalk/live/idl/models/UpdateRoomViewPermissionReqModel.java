package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "update room view permission" call. */
public class UpdateRoomViewPermissionReqModel {
    public String roomId;
    public Integer publicType;
    public com.alibaba.android.dingtalk.livebase.model.ViewScopeInfoObject viewScopeInfo;
    public com.alibaba.android.dingtalk.livebase.model.AuthPasswordObject authPassword;
}
