package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * Switches of the realm (exclusive design) settings, read from the "general" module of the config
 * store and off while it has no value; each key is its method's name in snake case.
 */
public final class SettingsHelper {

    private SettingsHelper() {
    }

    private static boolean read(String key) {
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), key, false);
    }

    /** A realm app dock the server marks as reset clears the cached one. */
    public static boolean isOrgResetEnabled() {
        return read("is_org_reset_enabled");
    }

    /** The realm module is told when an org's apps were updated. */
    public static boolean isOrgRefreshEnabled() {
        return read("is_org_refresh_enabled");
    }

    /** The design config is read the new way. */
    public static boolean isNewSettingsEnabled() {
        return read("is_new_settings_enabled");
    }
}
