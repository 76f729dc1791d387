package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;

/**
 * The user's own conference settings that follow them across devices: values of the config
 * store's "teleconf" module, saved as the user's own.
 */
public final class RemoteUserConfig {

    private RemoteUserConfig() {
    }

    public static String getString(String key, String defaultValue) {
        return GaeaConfigInterface.getInstance().getConfigValue(DeviceCapability.MODULE, key, defaultValue);
    }

    public static void updateString(String key, String value, ConfigUpdateResultListener listener) {
        GaeaConfigInterface.getInstance().updateUserConfig(DeviceCapability.MODULE, key, value, listener);
    }
}
