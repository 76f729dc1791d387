/*
 * One shared instance reads boolean switches from the config store's "general" module by key,
 * passing the caller's default through to GaeaConfigInterface.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Switches of the config store's "general" module. */
public final class ConfigSwitch {
    private static final ConfigSwitch INSTANCE = new ConfigSwitch();

    public static ConfigSwitch getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("general", key, defaultValue);
    }
}
