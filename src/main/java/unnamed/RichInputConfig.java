package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;

/** The user's rich-input switch: the user's own config value "rich_input_enable" of group "im". */
public final class RichInputConfig {

    private RichInputConfig() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "rich_input_enable", false);
    }

    public static void setEnabled(boolean enabled, ConfigUpdateResultListener listener) {
        GaeaConfigInterface.getInstance().updateUserConfig("im", "rich_input_enable", String.valueOf(enabled), listener);
    }
}
