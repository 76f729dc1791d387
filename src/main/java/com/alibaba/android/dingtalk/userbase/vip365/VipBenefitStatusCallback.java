package com.alibaba.android.dingtalk.userbase.vip365;

/** The answer to a benefit check: granted (the feature goes on) or denied. */
public interface VipBenefitStatusCallback {
    void onVipBenefitGranted();

    void onVipBenefitDenied();
}
