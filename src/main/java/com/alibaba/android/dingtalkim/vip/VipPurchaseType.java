package com.alibaba.android.dingtalkim.vip;

/**
 * The purchase pages of VIP membership; {uid} and {isVip} are filled in when a page opens.
 */
public enum VipPurchaseType {
    COMMON("https://vip.app.example/purchase?uid={uid}&isVip={isVip}"),
    EMOTION("https://vip.app.example/purchase?uid={uid}&isVip={isVip}&from=emotion");

    public final String url;

    VipPurchaseType(String url) {
        this.url = url;
    }
}
