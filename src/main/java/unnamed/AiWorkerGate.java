package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Gates of the AI input features, read from the config store's "im" group (no source names the
 * keys; "rich_input_supported" is off unless set).
 */
public final class AiWorkerGate {

    private AiWorkerGate() {
    }

    public static boolean isRichInputSupported() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "rich_input_supported", false);
    }
}
