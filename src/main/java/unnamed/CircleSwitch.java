package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The circle's topic-style switch (config module "circle", on unless turned off). */
public final class CircleSwitch {
    private CircleSwitch() {
    }

    public static boolean isTopicStyleEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("circle", "topic_style_android", true);
    }
}
