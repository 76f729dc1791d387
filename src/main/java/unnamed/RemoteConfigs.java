package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The IM module's remote config values (config module "im"), with the caller's default. */
public final class RemoteConfigs {
    private static final RemoteConfigs INSTANCE = new RemoteConfigs();

    public static RemoteConfigs getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defaultValue) {
        String value = GaeaConfigInterface.getInstance().getConfigValue("im", key, null);
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
