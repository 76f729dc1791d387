package com.alibaba.android.dingtalk.live.idl.models.chapter;

/** The live server's answer to "update live config". */
public class UpdateLiveConfigRspModel {
    /** The config as the server now holds it. */
    public UpdateLiveConfigModel configModel;
}
