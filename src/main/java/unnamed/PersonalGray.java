/*
 * Decides whether the personal edition and each of its features are on, reading boolean switches
 * from GaeaConfigInterface in the "general" scope. isPersonalEditionEnable runs an ordered list of
 * checks once, stores the answer in personalEditionCache and returns it on later calls. Most
 * feature checks return false before reading their own key unless that answer is true.
 * preloadSwitches reads some of the same keys after login and only logs them.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.wukong.auth.AuthService;

public class PersonalGray {

    //个人版特有开关
    public static boolean isScanQrcodeEnable() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_scan_qrcode_enable_v1207_android", false);
    }

    public static boolean isMeAndAiLongPressEnable() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        //默认开启
        return getBooleanSwitch("general", "personal_me_and_ai_long_press_enable_android", true);
    }

    public static boolean isQuickAiConversationEnable() {
        // Goes through isMeAndAiLongPressEnable, so it needs both the edition and the long-press
        // switch on, whatever this key holds.
        if(!isMeAndAiLongPressEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_quick_ai_conversation_android", false);
    }

    public static boolean isShortcutSwitchEnable() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_shortcut_switch_enable_android", true);
    }

    public static boolean isUnreadShownInCommonMode() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_unread_shown_in_common_mode_android", false);
    }

    public static boolean isBackupEnable() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_backup_enable_android", false);
    }

    public static boolean isAgreementModifyEnable() {
        // The only check here without the edition gate, and the only read that passes false as the
        // last argument to getBoolean.
        return getBooleanSwitch("general", "personal_agreement_modify_android", false, false);
    }

    /** The AI avatar's entry on the own name card (no source names the key). */
    public static boolean isAiAvatarEntryEnable() {
        if(!isPersonalEditionEnable()) {
            return false;
        }
        return getBooleanSwitch("general", "personal_ai_avatar_entry_enable_android", false);
    }

    public static boolean isPersonalAiEntryEnable() {
        // Has no key of its own, so it turns on and off with the long-press switch.
        return isMeAndAiLongPressEnable();
    }

    /**
     * null means not yet computed; once a value is set, later calls return it without rereading
     * any switch until the field is set back to null.
     */
    public static Boolean personalEditionCache = null;

    public static boolean isPersonalEditionEnable() {
        if (personalEditionCache != null) {
            return personalEditionCache;
        }
        //强开
        if (getBooleanSwitch("general", "personal_edition_enable_force_android", false)) {
            AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable and force enable");
            personalEditionCache = true;
            return true;
        }
        if (ExclusiveInterface.getInstance().isExclusivePackage()) {
            AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable and isExclusivePackage, return false");
            personalEditionCache = false;
            return false;
        }
        // 只考虑大屏幕(折叠屏、平板)
        if (!getBooleanSwitch("general", "enable_large_screen_personal_android", false) && (NavigationUtils.isFoldScreen() || DeviceUtils.isPad())) {
            AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable and is fold or pad, return false");
            personalEditionCache = false;
            return false;
        }
        //realm开关
        String disablePersonEdition = RealmInterface.getInstance().getString("personal_edition", "");
        // Only the exact value "0" disables; any other value, including the empty default, lets
        // the checks continue.
        if (TextUtils.equals(disablePersonEdition, "0")) {
            AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable and realm disable, return false");
            personalEditionCache = false;
            return false;
        }
        UserProfileExtensionObject profile = UserEngineInterface.getInstance().getUserProfileExtension();
        boolean isExclusiveLogin;
        if (profile != null && profile.exclusiveObject != null) {
            // Counts as an exclusive login only when orgId is above zero; a missing profile or
            // exclusive object counts as not.
            isExclusiveLogin = (profile.exclusiveObject.orgId > 0);
        } else {
            isExclusiveLogin = false;
        }

        if (isExclusiveLogin) {
            AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable and isExclusiveLogin, return false");
            personalEditionCache = false;
            return false;
        }
        // Reached only after every exclusion passes; the gray switch then decides, and false is
        // cached just like true.
        personalEditionCache = getBooleanSwitch("general", "enable_personal_edition_v2_android", false);
        AppLogger2.log("personal", "PersonalGray", "isPersonalEditionEnable gray switch, return " + personalEditionCache);
        return personalEditionCache;
    }

    private static boolean getBooleanSwitch(String scope, String key, boolean defValue) {
        return getBooleanSwitch(scope, key, defValue, true);
    }

    private static boolean getBooleanSwitch(String scope, String key, boolean defValue, boolean cacheValue) {
        return GaeaConfigInterface.getInstance().getBoolean(scope, key, defValue, cacheValue);
    }

    //预加载开关
    public static void preloadSwitches() {
        // Nothing is read before login; after it the values are only logged, and
        // personalEditionCache is not touched.
        if(!AuthService.getInstance().isLogin()) {
            AppLogger2.log("personal", "PersonalGray", "preloadGaeaSwitch not login");
            return;
        }

        // 1.个人版快捷方式开关,默认开启
        boolean shortcutSwitchEnable = getBooleanSwitch("general", "personal_shortcut_switch_enable_android", true);
        AppLogger2.log("personal", "PersonalGray", "preloadGaeaSwitch shortcut enable: " + shortcutSwitchEnable);

        //3.与AI会话开关，默认开启
        boolean meAndAILongPressEnable = getBooleanSwitch("general", "personal_me_and_ai_long_press_enable_android", true);
        AppLogger2.log("personal", "PersonalGray", "preloadGaeaSwitch meAndAILongPress enable: " + meAndAILongPressEnable);

        //4.快捷与AI会话，默认关闭
        boolean quickAIEnable = getBooleanSwitch("general", "personal_quick_ai_conversation_android", false);
        AppLogger2.log("personal", "PersonalGray", "preloadGaeaSwitch quickAI enable: " + quickAIEnable);

        //5.扫一扫，默认关闭
        boolean scanQrCodeEnableV2 = getBooleanSwitch("general", "personal_scan_qrcode_enable_v1207_android", false);
        AppLogger2.log("personal", "PersonalGray", "preloadGaeaSwitch scan enable: " + scanQrCodeEnableV2);

    }
}
