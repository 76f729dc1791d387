package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The card switches. No source names the key of the one that hands a card's API reply on whole
 * (off: only its "content" is handed on); this build reads "general" / "wave_card_raw_api_reply".
 * Nor do they name the keys of the cards' render switches: a card's schema is drawn natively
 * unless "general" / "wave_card_durbo_schema" is off, and the mini widgets named (comma-separated)
 * in "general" / "wave_card_dx_widgets" render in DinamicX mode.
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "wave_card_raw_api_reply", false);
    }

    public static boolean isDurboSchemaEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "wave_card_durbo_schema", true);
    }

    public static boolean isDxRenderMode(WidgetInfo info) {
        String widgets = GaeaConfigInterface.getInstance().getConfigValue("general", "wave_card_dx_widgets", "");
        return info != null && widgets != null && java.util.Arrays.asList(widgets.split(",")).contains(info.widgetName);
    }
}
