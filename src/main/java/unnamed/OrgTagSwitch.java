package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Whether the name card shows the tags an organisation sets for itself (config, off by default). */
public class OrgTagSwitch {

    private OrgTagSwitch() {
    }

    public static boolean isEnabled(long orgId) {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "org_tag_enabled", false);
    }
}
