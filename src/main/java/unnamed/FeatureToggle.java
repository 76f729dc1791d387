package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Switches of the home's chats header. No source names their keys; this build's keys, in module
 * "general", are the method names' words: "home_ai_copilot_enable", "home_ai_copilot_ads_enable",
 * "home_ai_copilot_anim_enable", "home_immerse_open_first", "home_header_status_v2_enable",
 * "home_z1_background_enable", "home_header_view_post_enable", "home_theme_background_enable",
 * "home_lite_mode", "home_lite_menu_hidden" and "home_avatar_refresh_on_click", all off unless set.
 */
public final class FeatureToggle {
    private FeatureToggle() {
    }

    private static boolean on(String key) {
        return GaeaConfigInterface.getInstance().getBoolean("general", key, false);
    }

    public static boolean isAiCopilotSwitchOn() {
        return on("home_ai_copilot_enable");
    }

    public static boolean isAiCopilotAdsEnabled() {
        return on("home_ai_copilot_ads_enable");
    }

    public static boolean isAiCopilotAnimEnabled() {
        return on("home_ai_copilot_anim_enable");
    }

    public static boolean isImmerseOpenFirst() {
        return on("home_immerse_open_first");
    }

    public static boolean isStatusV2Enabled() {
        return on("home_header_status_v2_enable");
    }

    public static boolean isZ1BackgroundEnabled() {
        return on("home_z1_background_enable");
    }

    public static boolean isViewPostEnabled() {
        return on("home_header_view_post_enable");
    }

    public static boolean isThemeBackgroundEnabled() {
        return on("home_theme_background_enable");
    }

    public static boolean isLiteMode() {
        return on("home_lite_mode");
    }

    public static boolean isMenuHidden() {
        return on("home_lite_menu_hidden");
    }

    public static boolean isAvatarRefreshOnClick() {
        return on("home_avatar_refresh_on_click");
    }
}
