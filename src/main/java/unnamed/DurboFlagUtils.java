package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * The Durbo renderer's optimisation switches: bits of one number in the config ("general" module,
 * key "durbo_opt_flags", named by no source); all off while the config has none.
 */
public class DurboFlagUtils {
    public static boolean isEnabled(int flag) {
        String value = GaeaConfigInterface.getInstance().getConfigValue(Module.GENERAL.getValue(), "durbo_opt_flags", "0");
        try {
            return (Long.parseLong(value) & flag) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A flag of a component's props: on for "1" or "true", off otherwise (also when missing). */
    public static boolean checkFlag(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
