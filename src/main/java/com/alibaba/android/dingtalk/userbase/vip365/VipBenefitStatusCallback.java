package com.alibaba.android.dingtalk.userbase.vip365;

/** The answer to a benefit check: granted (the feature goes on), denied, or failed. */
public interface VipBenefitStatusCallback {
    void onVipBenefitGranted();

    void onVipBenefitDenied();

    /** The check could not be made (the membership service failed). */
    default void onVipBenefitException(String code, String reason) {
    }
}
