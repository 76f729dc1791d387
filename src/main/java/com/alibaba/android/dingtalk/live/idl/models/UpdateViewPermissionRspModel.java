package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "update view permission". */
public class UpdateViewPermissionRspModel {
    public Integer publicType;
    public java.util.List<Long> orgIdList;
}
