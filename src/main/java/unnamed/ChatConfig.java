package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The chat's settings from the config module "im". */
public final class ChatConfig {
    private ChatConfig() {
    }

    /** Hides the burn-after-reading entry; no source names the key, so this build's is "burn_chat_hidden". */
    public static boolean isBurnChatHidden() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "burn_chat_hidden", false);
    }
}
