package com.alibaba.android.dingtalk.live.idl.models;

/** The live server's answer to "create live". */
public class CreateLiveRspModel {
    public String liveUuid;
    public String inputStreamUrl;
    public DegradeMcsModel degradeMcsModel;
}
