package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * The to-do home's page address as the config gives it ("general" module, key "todo_home_url", named
 * by no source); null while the config has none, so the built-in address stands.
 */
public class HomeUrlConfig {
    public static String getHomeUrl() {
        return GaeaConfigInterface.getInstance().getConfigValue(Module.GENERAL.getValue(), "todo_home_url", null);
    }
}
