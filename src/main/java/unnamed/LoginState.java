package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Switches of the signed-in app. No source names their keys; this build's keys, in module
 * "general", are "dev_tool_enable", "trace_log_upload_enable", "scan_login_enable", "merged_badge_enable", "home_dynamic_menu_enable",
 * "home_corner_header_enable" and "home_extension_listen_enable", all off
 * unless set. It also keeps whether the login under way is a foldable device's scan login.
 */
public final class LoginState {
    private static volatile boolean foldableScanLogin;

    private LoginState() {
    }

    /** Set as a login starts: true only for the scan login of a foldable device. */
    public static void setFlag(boolean foldableScan) {
        foldableScanLogin = foldableScan;
    }

    public static boolean isScanLoginEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "scan_login_enable", false);
    }

    /** Whether the home's badges come merged from the chat module (key "merged_badge_enable"). */
    public static boolean isMergedBadgeEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "merged_badge_enable", false);
    }

    public static boolean isDevToolEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "dev_tool_enable", false);
    }

    public static boolean isTraceLogEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "trace_log_upload_enable", false);
    }

    /** Whether the home's chats header takes its menus from the home extensions ("home_dynamic_menu_enable"). */
    public static boolean isDynamicMenuEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "home_dynamic_menu_enable", false);
    }

    /** Whether the home's header has rounded corners over the list ("home_corner_header_enable"). */
    public static boolean isCornerHeaderEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "home_corner_header_enable", false);
    }

    /** Whether the header hears the home extensions change ("home_extension_listen_enable"). */
    public static boolean isExtensionListenEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "home_extension_listen_enable", false);
    }
}
