/*
 * Reads one boolean from the config module and returns the caller's defaultValue when the config
 * gives none.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The chat screen's optimisation switch (key "im"/"chat_opt_android").
 */
public final class ChatOptSwitch {
    private ChatOptSwitch() {
    }

    public static boolean isEnabled(boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean("im", "chat_opt_android", defaultValue);
    }
}
