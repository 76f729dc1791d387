package unnamed;

import com.alibaba.android.mozisdk.conf.control.ControlSetting;

/** The "only members of one organisation" control, with that organisation's id. */
public class InnerOrgControlSetting extends ControlSetting {
    public final String orgId;

    public InnerOrgControlSetting(Status confStatus, Status userStatus, String orgId) {
        super(confStatus, userStatus);
        this.orgId = orgId;
    }
}
