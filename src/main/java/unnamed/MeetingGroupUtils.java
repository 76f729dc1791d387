package unnamed;

import com.alibaba.android.mozisdk.conf.ConfInfo;

/**
 * Meeting groups (several rooms joined into one meeting): offered where the config store's
 * "teleconf" switch "is_meeting_group_enabled" is on (off by default).
 */
public final class MeetingGroupUtils {

    private MeetingGroupUtils() {
    }

    /** Whether conf is part of a meeting group the app shows; false outside a conference. */
    public static boolean isMeetingGroupEnabled(ConfInfo conf) {
        return conf != null && conf.meetingGroup != null
                && com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance()
                .getBoolean(DeviceCapability.MODULE, "is_meeting_group_enabled", false);
    }
}
