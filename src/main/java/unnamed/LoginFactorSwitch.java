package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * The login switch that has the login options panel offer the factors the login page asked for,
 * in its order (module "contact", key "is_enabled" as FeatureSwitch2 names its keys); off while
 * the config store has no value.
 */
public final class LoginFactorSwitch {

    private LoginFactorSwitch() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean(Module.CONTACT.getValue(), "is_enabled", false);
    }
}
