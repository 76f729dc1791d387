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

    public static boolean isEnabled(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("abtest", key, defaultValue);
    }
}
