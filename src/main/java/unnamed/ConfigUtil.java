package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The card switches. No source names the key of the one that hands a card's API reply on whole
 * (off: only its "content" is handed on); this build reads "general" / "wave_card_raw_api_reply".
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "wave_card_raw_api_reply", false);
    }
}
