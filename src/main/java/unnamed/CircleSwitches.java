package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Whether topic feeds send the tab-bar pages' custom business data (config module "circle"). */
public final class CircleSwitches {
    private CircleSwitches() {
    }

    public static boolean isCustomBusinessEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("circle", "custom_business_android", true);
    }
}
