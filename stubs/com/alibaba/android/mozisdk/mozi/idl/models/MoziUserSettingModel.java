// Stand-in for the mozi RTC engine's model of the host-control settings that apply to one user (a
// data holder).
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziUserSettingModel {

    public MoziSettingValueModel innerOrgMemberTagSetting;
    public MoziSettingValueModel lockNickSetting;
}
