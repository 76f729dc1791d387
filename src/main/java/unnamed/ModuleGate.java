package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The gray switch of the knock-relief module: the config store's "knock_relief" group, key
 * "module_enable" (no source names it; off unless set).
 */
public final class ModuleGate {

    private ModuleGate() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("knock_relief", "module_enable", false);
    }
}
