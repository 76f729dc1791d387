package com.alibaba.android.dingtalk.userbase.vip365;

/** A paid membership's state as the server names it: "ok", "expired", "never_vip"; anything else is unknown. */
public enum DingVipStatus {
    UNKNOWN(""), OK("ok"), EXPIRED("expired"), NEVER_VIP("never_vip");

    public final String value;

    DingVipStatus(String value) {
        this.value = value;
    }

    public static DingVipStatus fromValue(String value) {
        for (DingVipStatus status : values()) {
            if (status != UNKNOWN && status.value.equals(value)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
