// Stand-in for the mozi RTC engine's model of the action a guide's button takes (a data holder):
// the page it opens.
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

public class MoziActionInfoModel {

    public String actionUrl;
}
