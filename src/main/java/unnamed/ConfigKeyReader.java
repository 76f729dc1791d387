/*
 * Reads a boolean switch for a ConfigKey through the config module's shared ConfigInterface,
 * passing the caller's default on to it.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;

/** Reads a ConfigKey's switch from the config module. */
public final class ConfigKeyReader {

    private ConfigKeyReader() {
    }

    public static boolean getBoolean(ConfigKey key, boolean defaultValue) {
        return ConfigInterface.getInstance().getBoolean(key, defaultValue);
    }
}
