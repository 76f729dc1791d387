/*
 * Maps each translation question to one i18n key with its own default, and layers some flags on
 * others. Region support gates the basic function flags, and the basic function flag in turn gates
 * the H5 and card flags. Oversea mode adds a second key to the advanced-entry flag. Any running
 * mode other than release forces several option flags on without reading config.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;

/**
 * Every flag is read from the "i18n" namespace through GaeaConfigInterface.getInstance() on each call.
 * Nothing here caches values.
 */
public class TranslateConfig {
    public TranslateConfig() {
    }

    public static boolean isTranslateFunctionEnabled() {
        // Unsupported regions return false without reading config; this uses the four-argument
        // getBoolean overload, unlike most flags here.
        return !TranslateRegionChecker.isSupportedRegion() ? false : GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_function_enable_v2_android", false, false);
    }

    public static boolean isTranslateFunctionInitEnabled() {
        // Default true, so in a supported region the flag is on unless configured off.
        return !TranslateRegionChecker.isSupportedRegion() ? false : GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_function_init_enable_android", true);
    }

    public static int getTranslateClearCacheDays() {
        // An empty string is passed as the fallback when the key is absent; its result is whatever
        // NumberUtils.parseInt gives.
        return NumberUtils.parseInt(GaeaConfigInterface.getInstance().getString("i18n", "translate_clear_cache_android", ""));
    }

    public static int getTranslateCacheInvalidDays() {
        // 7 is passed as the default, and negative results clamp to 0, e.g. -3 becomes 0 while 10
        // stays 10.
        int days = NumberUtils.parseIntOrDefault(GaeaConfigInterface.getInstance().getString("i18n", "translate_cache_invalid_days_android", ""), 7);
        return days >= 0 ? days : 0;
    }

    public static boolean isTranslateH5Enabled() {
        // Requires the main function flag, which itself requires a supported region, so either
        // failing gives false.
        if (!isTranslateFunctionEnabled()) {
            return false;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_h5_enable_android", true);
        }
    }

    public static boolean isTranslateCardEnabled() {
        if (!isTranslateFunctionEnabled()) {
            return false;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_card_enable_android", true);
        }
    }

    public static boolean isTranslateNameOptEnabled() {
        // Any mode other than MODE_RELEASE returns true without reading config.
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            // Uses the four-argument overload with true as its last argument.
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_name_opt_android", false, true);
        }
    }

    public static boolean isTranslateAtNickOptEnabled() {
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_at_nick_opt_android", false);
        }
    }

    public static boolean isTranslateEditHintEnabled() {
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_edit_hint_enable_android", false);
        }
    }

    public static boolean isAdvancedTranslateEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("i18n", "advanced_translate_enable_android", false);
    }

    public static boolean isAdvancedTranslateInitEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("i18n", "advanced_translate_init_enable_android", true);
    }

    public static boolean isAdvancedTranslateProOptEnabled() {
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "advanced_translate_pro_opt_android", false);
        }
    }

    public static boolean isAdvancedTranslateEntryOverseaEnabled() {
        // Oversea needs both keys on, e.g. advanced enabled but entry key false gives false;
        // elsewhere only the advanced key decides.
        if (FeatureSwitch.isOversea()) {
            if (!isAdvancedTranslateEnabled()) {
                return false;
            } else {
                return GaeaConfigInterface.getInstance().getBoolean("i18n", "advanced_translate_entry_oversea_enable_android", false);
            }
        } else {
            return isAdvancedTranslateEnabled();
        }
    }

    public static boolean isTranslateConfigSyncRemoveEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_config_sync_remove_android", false);
    }

    public static boolean isFixTranslateFloatRemoveCrashEnabled() {
        // Forced on outside release mode, like the other option flags above.
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("i18n", "fix_translate_float_remove_crash_enable_android", false);
        }
    }

    public static boolean isTranslateCacheEnabled() {
        // Default true, so the cache stays on unless the key turns it off.
        return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_cache_enable_android", true);
    }

    public static boolean isTranslateLanguageIdentificationEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("i18n", "translate_language_identification_enable_android", true);
    }
}
