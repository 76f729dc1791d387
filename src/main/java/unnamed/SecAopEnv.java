package unnamed;

import android.util.Log;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The privacy hooks' switches, from the config store's "general" group (no source names the
 * keys): "enable_sec_aop_android" turns the hooks on (on unless set), "sec_aop_log_suppressed"
 * silences their log lines (off unless set).
 */
public final class SecAopEnv {

    private SecAopEnv() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_sec_aop_android", true);
    }

    public static boolean isLogSuppressed() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "sec_aop_log_suppressed", false);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
