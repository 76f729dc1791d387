package com.alibaba.android.dingtalk.live.idl.models.chapter;

/** A request of the live server's "update live config" call. */
public class UpdateLiveConfigReqModel {
    public String uuid;
    public UpdateLiveConfigModel configModel;
}
