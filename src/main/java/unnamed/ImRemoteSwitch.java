package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The chat module's remote switches (the config store's module "im").
 */
public final class ImRemoteSwitch {
    public static final ImRemoteSwitch INSTANCE = new ImRemoteSwitch();

    private ImRemoteSwitch() {
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("im", key, defaultValue);
    }
}
