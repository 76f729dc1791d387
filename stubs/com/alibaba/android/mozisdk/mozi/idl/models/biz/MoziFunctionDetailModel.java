// Stand-in for the mozi RTC engine's model of one paid conference function as its server sends it
// (a data holder): its id and the purchase guide shown to users without it.
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

public class MoziFunctionDetailModel {

    public String functionId;
    public MoziPurchaseGuideModel purchaseGuideModel;
}
