package unnamed;

import com.alibaba.android.mozisdk.conf.control.ControlSetting;

/** The organisation member-tag control of the own user, with the tag's content. */
public class InnerMemberTagControlSetting extends ControlSetting {
    public final String content;

    public InnerMemberTagControlSetting(Status confStatus, Status userStatus, String content) {
        super(confStatus, userStatus);
        this.content = content;
    }
}
