package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Switches of the signed-in app. No source names their keys; this build's keys, in module
 * "general", are "dev_tool_enable" and "trace_log_upload_enable", both off unless set.
 */
public final class LoginState {
    private LoginState() {
    }

    public static boolean isDevToolEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "dev_tool_enable", false);
    }

    public static boolean isTraceLogEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "trace_log_upload_enable", false);
    }
}
