// Stand-in for the mozi RTC engine's host-control setting: its status set for the whole conference
// and its status set for the own user. A control is in force when either is enabled.
package com.alibaba.android.mozisdk.conf.control;

public class ControlSetting {

    public enum Status {
        Disabled,
        Enabled;

        /** 1 is Enabled; anything else, or no value, Disabled. */
        public static Status fromValue(Integer value) {
            return value != null && value == 1 ? Enabled : Disabled;
        }
    }

    public final Status confStatus;
    public final Status userStatus;

    public ControlSetting(Status confStatus, Status userStatus) {
        this.confStatus = confStatus;
        this.userStatus = userStatus;
    }

    /** Whether the control is in force. */
    public boolean d() {
        return confStatus == Status.Enabled || userStatus == Status.Enabled;
    }

    /** The two statuses, for the log. */
    public String a() {
        return "conf=" + confStatus + ", user=" + userStatus;
    }
}
