package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Whether topic headers show the tab-bar buttons (config module "circle"). */
public final class CircleFeatureSwitch {
    private CircleFeatureSwitch() {
    }

    public static boolean isTopicToolbarEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("circle", "topic_toolbar_android", true);
    }
}
