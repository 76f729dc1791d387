package com.alibaba.android.dingtalkim.base.gray;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import unnamed.DeviceFlags;

/**
 * The gray release of the v7 chat list: the user is in it when the key "im"/"home_session_v7_gray"
 * says so (in debug and gray builds by default); it is enabled for such a user unless
 * "im"/"home_session_v7_android" turns it off.
 */
public class HomeSessionV7Gray {
    private static final HomeSessionV7Gray INSTANCE = new HomeSessionV7Gray();

    public static HomeSessionV7Gray getInstance() {
        return INSTANCE;
    }

    public boolean isGrayHit() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "home_session_v7_gray", DeviceFlags.defaultValue());
    }

    public boolean isEnabled() {
        return isGrayHit() && GaeaConfigInterface.getInstance().getBoolean("im", "home_session_v7_android", true);
    }
}
