package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Where the script of the isolated plugins is served: the "lightapp" config's "plugin_isolate_resource_url". */
public final class PluginIsolateConfig {
    private PluginIsolateConfig() {
    }

    public static String getResourceUrl() {
        return GaeaConfigInterface.getInstance().getConfigValue("lightapp", "plugin_isolate_resource_url", null);
    }
}
