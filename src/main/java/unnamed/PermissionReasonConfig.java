package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The switch for showing why a permission is asked before the system prompt (on unless the
 * config turns it off).
 */
public class PermissionReasonConfig {

    public static boolean isReasonEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "permission_reason_enable", true);
    }
}
