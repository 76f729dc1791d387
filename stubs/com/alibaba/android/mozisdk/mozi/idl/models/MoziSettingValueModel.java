// Stand-in for the mozi RTC engine's model of one conference or user setting as its server sends it
// (a data holder): its value (1: on) and, for some settings, the organisation, tag content or alert.
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziSettingValueModel {

    public Integer value;
    public String orgId;
    public String content;
    public String alertMessage;

    public MoziSettingValueModel() {
    }

    public MoziSettingValueModel(Integer value) {
        this.value = value;
    }
}
