package com.alibaba.laiwang.xpn.utils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Gray (staged rollout) switches of the push layer, read from the remote config under the "alive"
 * module on every call, so a config change applies to the next read. Each is off unless the
 * config turns it on.
 */
public final class AliveGrayUtils {
    private static final String MODULE = "alive";

    private AliveGrayUtils() {
    }

    /** Whether a registration refused for a token conflict is retried once. */
    public static boolean isRegXpnOpt() {
        return GaeaConfigInterface.getInstance().getSwitchValue(MODULE, "reg_xpn_opt", false, true);
    }

    /** Whether FCM messages received in the foreground are reported to the monitor. */
    public static boolean isFcmForegroundMsgMonitorEnable() {
        return GaeaConfigInterface.getInstance().getSwitchValue(MODULE, "fcm_foreground_msg_monitor", false, true);
    }
}
