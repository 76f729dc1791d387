package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

/**
 * The feature points (whether a feature is open for the user's org, e.g. "im_is_burn_chat_enable")
 * and the org's design settings. A feature point's plugin in the build (BaseFpPlugin, registered
 * under the point's id) answers for it; else the config store's value under "realm" (where the
 * realm config sync writes the org's settings) does; else the caller's default.
 */
public class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    static final String REALM = "realm";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public FpConfig getSwitch(String id, boolean defaultValue) {
        BaseFpPlugin plugin = PluginFramework.getInstance().getPlugin(id, BaseFpPlugin.class);
        if (plugin != null) {
            FpConfig config = plugin.getFpConfig();
            if (config != null) {
                return config;
            }
        }
        boolean enabled = GaeaConfigInterface.getInstance().getBoolean(REALM, id, defaultValue);
        String message = GaeaConfigInterface.getInstance().getConfigValue(REALM, id + "_message", null);
        return new FpConfig(enabled, message);
    }

    public FpConfig check(String id, boolean defaultValue) {
        return getSwitch(id, defaultValue);
    }

    public FpConfig getSwitchResult(String id, boolean defaultValue) {
        return getSwitch(id, defaultValue);
    }

    public boolean getBoolean(String id, boolean defaultValue) {
        return getSwitch(id, defaultValue).enabled;
    }

    public int getInt(String key, int defaultValue) {
        String value = GaeaConfigInterface.getInstance().getConfigValue(REALM, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
