package com.alibaba.android.dingtalk.userbase.vip365;

/** Which icon a member chose to show: the membership's (0), the personality type's (1) or the angel partner's (2). */
public enum VipIconDisplayType {
    VIP_MEMBER_365(0), MBTI(1), ANGEL_PARTNER(2);

    public final int value;

    VipIconDisplayType(int value) {
        this.value = value;
    }

    /** An unknown value shows the membership's icon. */
    public static VipIconDisplayType fromValue(int value) {
        for (VipIconDisplayType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return VIP_MEMBER_365;
    }
}
