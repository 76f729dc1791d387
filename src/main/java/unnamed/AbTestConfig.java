package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * A/B experiments the user is in, as the config store's module "abtest" says.
 */
public final class AbTestConfig {
    private AbTestConfig() {
    }

    /** The user is in the chat window experiment. */
    public static boolean isExperimentHit() {
        return isEnabled("child_chat_window", false);
    }

    /** The user is in the experiment of several chat windows open at once. */
    public static boolean isMultiChatWindowEnabled() {
        return isEnabled("multi_chat_window", false);
    }

    /**
     * The session long-press menu over the blurred screen in the burn-chat list, and in an activity
     * that is alive (keys this build names: "burn_chat_long_menu", "session_long_menu", both on).
     */
    public static boolean isBurnChatMenuEnabled() {
        return isEnabled("burn_chat_long_menu", true);
    }

    public static boolean isActivityMenuEnabled() {
        return isEnabled("session_long_menu", true);
    }

    public static boolean isEnabled(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("abtest", key, defaultValue);
    }
}
