package com.alibaba.android.dingtalk.live.idl.models;

/** A request of the live server's "set live interaction setting" call. */
public class SetLiveInteractionSettingReqModel {
    public String uuid;
    public LiveInteractionSettingModel liveInteractionSetting;
}
