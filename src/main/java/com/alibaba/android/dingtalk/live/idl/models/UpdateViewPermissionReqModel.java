package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "update view permission" call. */
public class UpdateViewPermissionReqModel {
    public String uuid;
    public Integer publicType;
    public java.util.List<Long> orgIdList;
}
