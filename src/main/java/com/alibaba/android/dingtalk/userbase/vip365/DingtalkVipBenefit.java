package com.alibaba.android.dingtalk.userbase.vip365;

/** The paid membership's benefits that features check. */
public enum DingtalkVipBenefit {
    VIP_ICON,
    SUPER_EMOTION,
    IMAGE_ALBUM;

    /** The benefit's name as the server knows it, e.g. "vip_icon". */
    public String getUniqueName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
