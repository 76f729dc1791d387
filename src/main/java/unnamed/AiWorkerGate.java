package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Gates of the AI input features, read from the config store's "im" group (no source names the
 * keys; "rich_input_supported" is off unless set).
 */
public final class AiWorkerGate {

    private AiWorkerGate() {
    }

    /** The AI worker's features as a whole (its status line on the own name card among them). */
    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "ai_worker_enable", false);
    }

    public static boolean isRichInputSupported() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "rich_input_supported", false);
    }

    /** The AI worker's features in the chat: its primary and secondary ones, and its compatibility mode. */
    public static boolean isPrimaryEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "ai_worker_primary", false);
    }

    public static boolean isSecondaryEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "ai_worker_secondary", false);
    }

    public static boolean isCompatEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "ai_worker_compat", false);
    }
}
