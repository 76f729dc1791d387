// Stand-in for the mozi RTC engine's model of a conference's host-control settings (a data holder).
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziConfSettingModel {

    public MoziSettingValueModel lockRoomSetting;
    public MoziSettingValueModel waitingRoomSetting;
    public MoziSettingValueModel innerOrgSetting;
    public MoziSettingValueModel waterMarkSetting;
    public MoziSettingValueModel lockNickSetting;
    public MoziSettingValueModel onlyHostScreenShareSetting;
    public MoziSettingValueModel onlyHostAnnotationSetting;
    public MoziSettingValueModel lockMicSetting;
    public MoziSettingValueModel lockCameraSetting;
    public MoziSettingValueModel onlyHostInMeetingChatSetting;
    public MoziSettingValueModel notAllowApplyCloudRecordSetting;
    public MoziSettingValueModel notAllowShowProfileSetting;
}
