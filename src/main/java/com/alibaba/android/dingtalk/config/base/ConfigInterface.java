/*
 * A singleton that maps each ConfigKey to its module value and key value and reads the boolean
 * from GaeaConfigInterface. All three of its readers return the same result for the same
 * arguments.
 */
package com.alibaba.android.dingtalk.config.base;

import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;

/** The older reader of the config store, by ConfigKey constant; it reads GaeaConfigInterface's store. */
public class ConfigInterface {
    private static final ConfigInterface INSTANCE = new ConfigInterface();

    public static ConfigInterface getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(ConfigKey key, boolean defaultValue) {
        // A null key throws NullPointerException before the store is reached.
        return GaeaConfigInterface.getInstance().getBoolean(key.getModule().getValue(), key.getValue(), defaultValue);
    }

    public boolean getBooleanByKey(ConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean isEnabled(ConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }
}
