package unnamed;

import com.alibaba.android.mozisdk.conf.control.ControlSetting;

/** The nickname lock, with the message shown to a user who tries to rename. */
public class LockNickControlSetting extends ControlSetting {
    public final String alertMessage;

    public LockNickControlSetting(Status confStatus, Status userStatus, String alertMessage) {
        super(confStatus, userStatus);
        this.alertMessage = alertMessage;
    }
}
