// Stand-in for the mozi RTC engine's model of a function on trial as its server sends it (a data
// holder): the action its banner's button takes (JSON of MoziActionInfoModel) and its purchase guide.
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

public class MoziTrialFunctionMessageModel {

    public String actionInfo;
    public MoziPurchaseGuideModel purchaseGuide;
}
