// Stand-in for the mozi RTC engine's conference-info model as its server sends it (a data holder;
// the join request only carries it along).
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziConfInfoModel {

    public String confId;
    public String title;
    public MoziConfSettingModel confSettingModel;
}
