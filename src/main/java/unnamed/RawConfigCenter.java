package unnamed;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

/** Reads a registered config by id (a container's or a screen's) from the plugin framework. */
public class RawConfigCenter {
    private static final RawConfigCenter INSTANCE = new RawConfigCenter();

    public static RawConfigCenter getInstance() {
        return INSTANCE;
    }

    public RawConfig getRawConfig(String id) {
        return PluginFramework.getInstance().getRawConfig(id);
    }
}
