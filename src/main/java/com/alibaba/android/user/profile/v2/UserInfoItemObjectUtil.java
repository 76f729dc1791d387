package com.alibaba.android.user.profile.v2;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

/** Reads the profile rows' values from a user's profile. */
public class UserInfoItemObjectUtil {

    public enum GenderType {
        UNKNOWN, MALE, FEMALE
    }

    private UserInfoItemObjectUtil() {
    }

    /** The user's gender: "M" or "F" in the profile, any other value unknown. */
    public static GenderType getGenderType(UserProfileObject user) {
        if (user == null || user.gender == null) {
            return GenderType.UNKNOWN;
        }
        switch (user.gender) {
            case "M":
                return GenderType.MALE;
            case "F":
                return GenderType.FEMALE;
            default:
                return GenderType.UNKNOWN;
        }
    }
}
