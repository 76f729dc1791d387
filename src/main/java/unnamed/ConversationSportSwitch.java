package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Reads a switch of the config store's module "im".
 */
public final class ConversationSportSwitch {
    private ConversationSportSwitch() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("im", key, defaultValue);
    }

    /** Group sport in the group settings: key "im_conversation_sport_enable", which no source names; off by default. */
    public static boolean isSportEnabled() {
        return getBoolean("im_conversation_sport_enable", false);
    }
}
