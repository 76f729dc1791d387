package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.openapi.share.model.ShareTarget;

import java.util.Arrays;

/**
 * Share targets switched off by the config store: module "general", key "share_disabled_targets"
 * (no source names it), the targets' names separated by commas.
 */
public final class ShareTargetFilter {

    private ShareTargetFilter() {
    }

    public static boolean isDisabled(ShareTarget target) {
        String disabled = GaeaConfigInterface.getInstance().getString("general", "share_disabled_targets", "");
        return Arrays.asList(disabled.split(",")).contains(target.name());
    }
}
