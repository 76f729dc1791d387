package com.alibaba.android.dingtalk.userbase.vip365;

import android.content.Context;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.util.Map;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The paid membership (plugin "module_ding_vip"). Membership is bought from the membership
 * service, which this build does not reach: here nobody is a member and no benefit is granted, so
 * every paid feature stays closed (its check answers denied) and the membership's own pages do not
 * open.
 */
@RegisterPlugin("module_ding_vip")
public class DingVipInterface extends BaseModuleInterface {
    public DingVipInterface() {
    }

    public DingVipInterface(boolean mock) {
        super(mock);
    }

    public static DingVipInterface getInstance() {
        return ModuleManager.getInstance().getModule(DingVipInterface.class);
    }

    public boolean isVip() {
        return false;
    }

    public boolean isVipMember() {
        return isVip();
    }

    public boolean isVipActive() {
        return isVip();
    }

    public boolean hasBenefit(DingtalkVipBenefit benefit) {
        return false;
    }

    /** Answers whether the user has the benefit; without it the feature does not go on. */
    public void checkBenefit(Context context, DingtalkVipBenefit benefit, Map<String, String> args, VipBenefitStatusCallback callback) {
        if (callback == null) {
            return;
        }
        if (hasBenefit(benefit)) {
            callback.onVipBenefitGranted();
        } else {
            callback.onVipBenefitDenied();
        }
    }

    /** Asks for the benefit (the membership's purchase page); unpaid, it is denied. */
    public void requestBenefit(Context context, DingtalkVipBenefit benefit, Map<String, String> args, VipBenefitStatusCallback callback) {
        checkBenefit(context, benefit, args, callback);
    }

    /** Opens the benefit's page of the membership service. */
    public void openBenefit(Context context, DingtalkVipBenefit benefit, Map<String, String> args) {
    }

    public boolean hasVipBenefitIcon() {
        return hasBenefit(DingtalkVipBenefit.VIP_ICON);
    }

    public boolean isVipIconViewEnabled() {
        return hasVipBenefitIcon();
    }

    public boolean useMediumVipIcon() {
        return false;
    }

    public boolean isBigIconEnabled() {
        return false;
    }

    public boolean isHideVipSupported() {
        return false;
    }

    public boolean isBuyEntryDisabled() {
        return false;
    }
}
