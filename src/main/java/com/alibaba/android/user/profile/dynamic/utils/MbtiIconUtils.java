package com.alibaba.android.user.profile.dynamic.utils;

import unnamed.DrawableRes;

/** The icon of a personality type (four letters such as "INTJ"); 0 for anything else. */
public final class MbtiIconUtils {
    private MbtiIconUtils() {
    }

    public static int getMbtiIconRes(String mbti) {
        return mbti != null && mbti.toUpperCase(java.util.Locale.ROOT).matches("[EI][SN][TF][JP]") ? DrawableRes.ding_vip_icon_mbti : 0;
    }
}
