/*
 * Answers the app's feature-switch questions by combining remote gray configuration with local
 * facts. The configuration comes from GaeaConfigInterface and DoraemonSwitch; the local facts are
 * the Doraemon running mode, the Android SDK level, device-brand tests, realm and account state.
 * Every public method first offers its call to the $ipChange hook and runs its own body only when
 * the hook does not support that method id. Most switches read configuration on every call. A
 * group of them cache their first answer in the public static fields, so later configuration
 * changes are not seen by those methods while the class stays loaded. Several methods build on
 * others: the long-click fix on the at-span fix, isUrlAllowed on isUrlNotInPrefixBlacklist, the
 * non-production test on the debug and gray mode tests, and the menu and mini-site switches on the
 * infinity-module switch.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkbase.foldable.FoldableUtils;
import com.alibaba.android.dingtalkbase.widgets.views.Emotion.DingmojiSubTitleModel;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.doraemon.androidutils.HandlerUtils;
import com.alibaba.doraemon.utils.CommonUtils;
import com.alibaba.wireless.security.aopsdk.replace.android.os.Build;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static. Shared state is the set of cache fields below, and they are written
 * without locking except inside isNuwaHomeMiniSiteEnabled and isNvwaSkinEnabled, which hold the
 * class monitor.
 */
public class GrayConfigUtil {
    // Hot-patch hook; when it supports a method id, the call is routed through it.
    private static transient IpChange $ipChange;
    /**
     * Cache for isAccessibilityOptEnabled. Like the other Boolean fields here, null means not read
     * yet; the first call stores the answer and every later call reuses it.
     */
    public static Boolean accessibilityOpt;
    /**
     * Filled by getAccountFlag only after AppContextHolder has an account config; until then it
     * stays null and the flag reads as false.
     */
    public static Boolean accountFlag;
    /**
     * Cache for isDeleteAudioRecordFileDisabled, loaded once with getBoolean and true in third
     * position.
     */
    public static Boolean deleteAudioRecordDisabled;
    /**
     * Cache for isDismissDialogFixEnabled; null until its first call.
     */
    public static Boolean dismissDialogIllegalStateFix;
    /**
     * Integer form of the emotion version JSON, keyed by the JSON field names. getEmotionVersion
     * builds it once, and every lookup afterwards is a plain map get.
     */
    public static Map<String, Integer> emotionVersions;
    /**
     * Holds the combined result of the device-model blacklist and the EMOTION_MULTI_SKIN_SELECT
     * key, computed once by isEmotionMultiSkinSelectEnabled.
     */
    public static Boolean emotionMultiSkinSelect;
    /**
     * Cache for isParesColorFixEnabled; once set, config changes no longer reach that method.
     */
    public static Boolean paresColorFix;
    /**
     * Cache for isParseColorStringCompatEnabled, read from the IM module with true in third
     * position.
     */
    public static Boolean parseColorStringCompat;
    /**
     * Cache for isRichTextAtRoleSpanFixEnabled.
     */
    public static Boolean richTextAtRoleSpanFix;
    /**
     * Cache for isRichTextAtSpanFixEnabled; isRichTextLongClickFixEnabled also depends on it.
     */
    public static Boolean richTextAtSpanFix;
    /**
     * Caches only the long-click key. isRichTextLongClickFixEnabled still ANDs it with the at-span
     * result on every call.
     */
    public static Boolean richTextLongClickFix;
    /**
     * Caches only the mini-site key. The infinity-module half of isNuwaHomeMiniSiteEnabled is read
     * fresh on every call.
     */
    public static Boolean nuwaHomeMiniSite;
    /**
     * Cache for isNvwaSkinEnabled, written only while the class monitor is held.
     */
    public static Boolean nvwaSkinEnabled;
    /**
     * Model cache for getSubTitleModel. It is set either from the parsed JSON or, when parsing
     * yields null, from DingmojiSubTitleModel.obtainDefault().
     */
    public static DingmojiSubTitleModel subTitleModel;
    /**
     * Prefix list loaded by the first isUrlAllowed call with a non-empty URL and reused
     * afterwards. Entries can carry spaces or be empty; isUrlNotInPrefixBlacklist trims them and
     * skips them.
     */
    public static String[] urlPrefixBlacklist;

    /**
     * Any mode other than release returns true without touching configuration. Release reads the
     * IM gray key on each call, passing false and true as the last two arguments.
     */
    public static boolean isDefaultAvatarOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1648135817")) {
            return (Boolean) ipChange.ipc$dispatch("1648135817", new Object[0]);
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "default_avatar_opt_0118_android", false, true);
    }

    /**
     * On the first call it reads the GENERAL key with getBoolean, passing true, and stores the
     * answer in paresColorFix. Later calls return the stored value, so config changes made after
     * that first call are ignored.
     */
    public static boolean isParesColorFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1997166165")) {
            return (Boolean) ipChange.ipc$dispatch("-1997166165", new Object[0]);
        }
        if (paresColorFix == null) {
            paresColorFix = Boolean.valueOf(GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "pares_color_fix_0530_android", true));
        }
        return paresColorFix.booleanValue();
    }

    /**
     * A device whose model appears on a comma-separated blacklist string gets false. Any other
     * device follows the EMOTION_MULTI_SKIN_SELECT key. The combined answer is cached on the first
     * call, so the blacklist is read once.
     */
    public static boolean isEmotionMultiSkinSelectEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2103407038")) {
            return (Boolean) ipChange.ipc$dispatch("-2103407038", new Object[0]);
        }
        if (emotionMultiSkinSelect == null) {
            boolean inBlack = false;
            String emotionSkinBlackList = GaeaConfigInterface.getInstance().getString(Module.IM.getValue(), "emotion_multi_skin_blac_device_mode", "");
            // An empty or null blacklist skips the scan entirely and leaves inBlack false.
            if (!TextUtils.isEmpty(emotionSkinBlackList)) {
                try {
                    // Entries are compared case-insensitively but are not trimmed. With the list
                    // "ABC-1,XYZ-2", a model "abc-1" matches. With "ABC-1, XYZ-2", the model
                    // "XYZ-2" does not match because of the leading space.
                    for (String singleModel : emotionSkinBlackList.split(",")) {
                        if (Build.getMODEL().equalsIgnoreCase(singleModel)) {
                            inBlack = true;
                            break;
                        }
                    }
                } catch (Throwable throwable) {
                    CompatLogger.log("dingtalkbase", "BaseGrayUtil", "emotion skin black parse error");
                }
            }
            // Storing false first makes the field non-null on every path. Only a device that is
            // not blacklisted and has the key enabled switches it to true.
            emotionMultiSkinSelect = false;
            if (!inBlack && GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.EMOTION_MULTI_SKIN_SELECT, false)) {
                emotionMultiSkinSelect = true;
            }
        }
        return emotionMultiSkinSelect.booleanValue();
    }

    /**
     * Returns true when either of two IM gray keys is on. Both calls pass isNonProductionMode() in
     * third position, which is true in debug and gray running modes. Nothing is cached.
     */
    public static boolean isPeerTimeZoneDisplayEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1175257726")) {
            return (Boolean) ipChange.ipc$dispatch("-1175257726", new Object[0]);
        }
        boolean peerTimeZoneDisplayEnable = GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "is_enable_display_peer_time_zone_0704_android", isNonProductionMode(), false);
        // Because of the short-circuit ||, the second key is read only when the first one is
        // false.
        if (peerTimeZoneDisplayEnable || GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_display_peer_time_zone_0725_android", isNonProductionMode(), false)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the GENERAL key once with getBoolean and true, then keeps it in
     * dismissDialogIllegalStateFix.
     */
    public static boolean isDismissDialogFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-470993627")) {
            return (Boolean) ipChange.ipc$dispatch("-470993627", new Object[0]);
        }
        if (dismissDialogIllegalStateFix == null) {
            dismissDialogIllegalStateFix = Boolean.valueOf(GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "fix_dismiss_dialog_illegal_state_enable_android", true));
        }
        return dismissDialogIllegalStateFix.booleanValue();
    }

    /**
     * Non-release modes return true. Release reads the GENERAL key with getBoolean and true on
     * every call, with no caching.
     */
    public static boolean isCachedContextNpeFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2011350955")) {
            return (Boolean) ipChange.ipc$dispatch("-2011350955", new Object[0]);
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "fix_cached_context_npe_android", true);
    }

    /**
     * The special runtime mode always returns false. Otherwise, when the disable key is on, the
     * result is false only on API 30+ devices where the target-30 feature is enabled, and true
     * everywhere else. When the disable key is off, the immerse-input key decides. Example:
     * disable key on, SDK 33, feature enabled gives false; the same flags on SDK 29 give true.
     */
    public static boolean isFooterShowTarget30Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1821790027")) {
            return (Boolean) ipChange.ipc$dispatch("-1821790027", new Object[0]);
        }
        if (RuntimeModeHolder.getInstance().isSpecialMode()) {
            return false;
        }
        // Both gray keys pass true, true as their last two arguments. The second key is read only
        // when the first returns false.
        if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "key_disable_footer_show_tar30_android", true, true)) {
            // The SDK test runs before CommonUtils.isTarget30FeatureEnable, so devices below API
            // 30 never query that feature.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && CommonUtils.isTarget30FeatureEnable(AppContextHolder.getInstance().getContext())) {
                return false;
            }
            return true;
        } else if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "key_enable_6556x_immerse_input_fix_android", true, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Non-release returns true. Release reads the v2 fold-leak gray key each call, passing true,
     * true.
     */
    public static boolean isFoldLeakFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1132532121")) {
            return (Boolean) ipChange.ipc$dispatch("1132532121", new Object[0]);
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_fold_leak_android_v2", true, true);
    }

    public static boolean isAccountFeatureEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1797344331")) {
            return (Boolean) ipChange.ipc$dispatch("-1797344331", new Object[0]);
        }
        // This is not cached, unlike getAccountFlag. While the account config is not yet set, it is off.
        return AppContextHolder.getInstance().getAccountConfig() != null && AppContextHolder.getInstance().getAccountConfig().isAccountFeatureEnabled();
    }

    /**
     * Uncached gray read of the v2 provider key. isNonProductionMode() is passed in third
     * position, so debug and gray builds pass true there.
     */
    public static boolean isExternalFileProviderSupported() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "286710089")) {
            return (Boolean) ipChange.ipc$dispatch("286710089", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "support_external_file_providerv2_android", isNonProductionMode(), true);
    }

    /**
     * Devices that fail the DeviceCheck fold test return false before the running mode is checked,
     * so even debug builds get false on them. Matching devices return true outside release, and in
     * release follow the gray key with false, true.
     */
    public static boolean isMiFoldSmallestWidthFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1176987775")) {
            return (Boolean) ipChange.ipc$dispatch("1176987775", new Object[0]);
        } else if (!DeviceCheck.isXiaomiFold()) {
            return false;
        } else {
            if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
                return true;
            }
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_mi_fold_smallest_width_android", false, true);
        }
    }

    /**
     * The first branch needs the device to pass either DeviceCheck brand test and the
     * brand-specific key (true, true) to be on. Failing that, the all-devices key (false, true)
     * decides. The brand key is read only on those brands, and the all-devices key only when the
     * first branch is false.
     */
    public static boolean isInputPanelAtFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "691624985")) {
            return (Boolean) ipChange.ipc$dispatch("691624985", new Object[0]);
        }
        if (((DeviceCheck.isXiaomi() || DeviceCheck.isRedmi()) && GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_input_panel_at_0x07_xiaomi", true, true)) || GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_input_panel_at_0x07_all", false, true)) {
            return true;
        }
        return false;
    }

    /**
     * The running-mode test is evaluated first, so outside release the gray key is never read.
     */
    public static boolean isProcessKillAnrFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "778871195")) {
            return (Boolean) ipChange.ipc$dispatch("778871195", new Object[0]);
        }
        boolean invoker = Doraemon.getRunningMode() != Doraemon.MODE_RELEASE;
        if (invoker || GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "dd_process_kill_anr_fix_opt_android", false, true)) {
            return true;
        }
        return false;
    }

    /**
     * Non-release returns true. In release, foldable devices read the v2 key with true in third
     * position, and all other devices read the older key with false there. This lets the two
     * device groups be switched separately.
     */
    public static boolean isOverrideConfChangeFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1423665723")) {
            return (Boolean) ipChange.ipc$dispatch("1423665723", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            if (FoldableUtils.isFoldable()) {
                return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_override_conf_change_v2_android", true, true);
            }
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_override_conf_change_android", false, true);
        }
    }

    /**
     * Non-release returns true. Release reads the popup show-type key with getBoolean and true,
     * uncached.
     */
    public static boolean isPopupWindowShowTypeFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1022138174")) {
            return (Boolean) ipChange.ipc$dispatch("-1022138174", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "fix_popup_window_show_type_android", true);
        }
    }

    /**
     * Cached on the first call in richTextAtRoleSpanFix, using the IM gray key with true, false as
     * its last two arguments.
     */
    public static boolean isRichTextAtRoleSpanFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1864933023")) {
            return (Boolean) ipChange.ipc$dispatch("-1864933023", new Object[0]);
        }
        if (richTextAtRoleSpanFix == null) {
            richTextAtRoleSpanFix = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_rich_text_at_role_span_android", true, false));
        }
        return richTextAtRoleSpanFix.booleanValue();
    }

    /**
     * For two hard-coded channel ids, the v2 key alone decides and no override is applied. Every
     * other channel reads the older key (true, true). If EasyGoManager's config has an override,
     * getOverride is called with that key's value and its answer wins.
     */
    public static boolean isHwEasygoHomeActivityEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1979279094")) {
            return (Boolean) ipChange.ipc$dispatch("1979279094", new Object[0]);
        }
        // The channel id is compared with String.equals on the literals, so a null id fails both
        // matches and falls through to the general path.
        String matchedJsonConfig = ChannelUtils.getChannelId(AppContextHolder.getInstance().getContext(), true);
        if ("227200".equals(matchedJsonConfig) || "36332821811227".equals(matchedJsonConfig)) {
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_hw_easygo_home_activity_v2_android", false, true);
        }
        boolean easygoEnabled = GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_hw_easygo_home_activity_android", true, true);
        if (EasyGoManager.getInstance().getConfig().hasOverride()) {
            return EasyGoManager.getInstance().getConfig().getOverride(easygoEnabled);
        }
        return easygoEnabled;
    }

    /**
     * Cached in richTextAtSpanFix from the IM gray key with false, true as its last two arguments.
     */
    public static boolean isRichTextAtSpanFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1255292599")) {
            return (Boolean) ipChange.ipc$dispatch("1255292599", new Object[0]);
        }
        if (richTextAtSpanFix == null) {
            richTextAtSpanFix = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_rich_text_at_span_0109_android", false, true));
        }
        return richTextAtSpanFix.booleanValue();
    }

    /**
     * Returns true only when both its own cached flag and isRichTextAtSpanFixEnabled() are true.
     * Both inputs are cached, so once each has been loaded the answer stays fixed.
     */
    public static boolean isRichTextLongClickFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-572078286")) {
            return (Boolean) ipChange.ipc$dispatch("-572078286", new Object[0]);
        }
        if (richTextLongClickFix == null) {
            richTextLongClickFix = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_rich_text_long_click_1219_android", false, true));
        }
        // Thanks to the short-circuit ||, isRichTextAtSpanFixEnabled is called only when the
        // long-click flag is true, so its cache can remain unloaded after this call.
        if (!richTextLongClickFix.booleanValue() || !isRichTextAtSpanFixEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Cached once in parseColorStringCompat from the IM key via getBoolean with true.
     */
    public static boolean isParseColorStringCompatEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1926018227")) {
            return (Boolean) ipChange.ipc$dispatch("1926018227", new Object[0]);
        }
        if (parseColorStringCompat == null) {
            parseColorStringCompat = Boolean.valueOf(GaeaConfigInterface.getInstance().getBoolean(Module.IM.getValue(), "parse_color_string_compat_android", true));
        }
        return parseColorStringCompat.booleanValue();
    }

    /**
     * API 23 and below return false even in debug builds, because the SDK test comes first. Above
     * that, non-release returns true and release asks DoraemonSwitch with false in third position.
     */
    public static boolean isNestHolmesTraceEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-872262466")) {
            return (Boolean) ipChange.ipc$dispatch("-872262466", new Object[0]);
        }
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            return false;
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "enable_nest_holmes_trace_android", false);
    }

    /**
     * Both branches need the enable key and isNestInfinityModuleEnabled(). Users outside a realm,
     * and exclusive common users, need nothing more. Realm users who are not exclusive common
     * users also need isGroupPlusMenuEnabled(). Example: in a realm, not exclusive, key on,
     * infinity on, plus menu off gives false.
     */
    public static boolean isNestMoreMenuEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1080815")) {
            return (Boolean) ipChange.ipc$dispatch("-1080815", new Object[0]);
        }
        boolean groupMoreMenuEnable = false;
        if (!RealmInterface.getInstance().isInRealm() || ContactInterface.getInstance().isExclusiveCommonUser()) {
            if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_nest_more_menu_android", false, true) && isNestInfinityModuleEnabled()) {
                groupMoreMenuEnable = true;
            }
        } else if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_nest_more_menu_android", false, true) && isGroupPlusMenuEnabled() && isNestInfinityModuleEnabled()) {
            groupMoreMenuEnable = true;
        }
        return groupMoreMenuEnable;
    }

    /**
     * Uncached. The result of a DeviceCheck brand test is passed in third position, so the
     * argument differs between that brand and all other devices.
     */
    public static boolean isSlidingTabStripGapFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-565792840")) {
            return (Boolean) ipChange.ipc$dispatch("-565792840", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_sliding_tab_strip_gap_1128_android", DeviceCheck.isHuawei(), true);
    }

    /**
     * A null intent returns false, and any action starting with "android.intent.action" returns
     * false. Otherwise the result is true only when both the device SDK and the app's target SDK
     * are 34 (UPSIDE_DOWN_CAKE) or higher and the v2 broadcast switch is open. Example: action
     * "my.app.REFRESH", device 34, target 33 gives false.
     */
    public static boolean shouldSkipSendBroadcast(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1858221793")) {
            return (Boolean) ipChange.ipc$dispatch("1858221793", new Object[]{intent});
        } else if (intent == null) {
            return false;
        } else {
            // An empty or null action does not return here; it falls through to the SDK and switch
            // checks.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().startsWith("android.intent.action")) {
                return false;
            }
            // The checks run cheapest first. DoraemonSwitch is queried only after both SDK levels
            // have passed.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || CommonUtils.getTargetSdkVersion(ResourceUtils.getAppContext()) < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "adapter_send_broadcast_target_34_v2_android", false)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Non-release returns true. Release reads the tablet-judge gray key with true, true on every
     * call.
     */
    public static boolean isNewHonorTabletJudgeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1640201997")) {
            return (Boolean) ipChange.ipc$dispatch("1640201997", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_new_honor_tablet_judge_android", true, true);
        }
    }

    /**
     * Same rule as shouldSkipSendBroadcast: null intents and system actions are never skipped, and
     * the SDK 34 device and target tests apply. It has its own start-activity switch, so the two
     * can be turned on separately.
     */
    public static boolean shouldSkipStartActivity(Intent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-995244919")) {
            return (Boolean) ipChange.ipc$dispatch("-995244919", new Object[]{intent});
        } else if (intent == null) {
            return false;
        } else {
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().startsWith("android.intent.action")) {
                return false;
            }
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || CommonUtils.getTargetSdkVersion(ResourceUtils.getAppContext()) < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "adapter_start_activity_target_34_v2_android", false)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The method is synchronized on the class and also locks GrayConfigUtil.class inside. Both use
     * the same monitor, and Java lets the holding thread re-enter it, so the inner block takes no
     * second lock. The cached key is ANDed with a fresh infinity-module read on each call.
     */
    public static synchronized boolean isNuwaHomeMiniSiteEnabled() {
        synchronized (GrayConfigUtil.class) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "742583759")) {
                return (Boolean) ipChange.ipc$dispatch("742583759", new Object[0]);
            }
            if (nuwaHomeMiniSite == null) {
                nuwaHomeMiniSite = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_nuwa_home_mini_site_android_v2", false, false));
            }
            // isNestInfinityModuleEnabled is evaluated only when the cached flag is true.
            return nuwaHomeMiniSite.booleanValue() && isNestInfinityModuleEnabled();
        }
    }

    /**
     * Locks the same class monitor as isNuwaHomeMiniSiteEnabled. That covers both the lazy load of
     * nvwaSkinEnabled and the hook result, which is unboxed while the lock is held.
     */
    public static synchronized boolean isNvwaSkinEnabled() {
        boolean booleanValue;
        synchronized (GrayConfigUtil.class) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-315944274")) {
                booleanValue = ((Boolean) ipChange.ipc$dispatch("-315944274", new Object[0])).booleanValue();
            } else {
                if (nvwaSkinEnabled == null) {
                    nvwaSkinEnabled = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_nvwa_skin_v2_android", false, false));
                }
                booleanValue = nvwaSkinEnabled.booleanValue();
            }
        }
        return booleanValue;
    }

    /**
     * Only API 30 devices consult the switch, passing false. Every other SDK level returns true
     * without reading configuration.
     */
    public static boolean isBindServiceAnrFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1855756594")) {
            return (Boolean) ipChange.ipc$dispatch("-1855756594", new Object[0]);
        }
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.R) {
            return DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "fix_bind_service_anr_enable_v30_android", false);
        }
        return true;
    }

    /**
     * An empty or null config string gives an immutable empty list. Otherwise the string is split
     * on a comma followed by any number of spaces, and the result is a fixed-size list. Example:
     * "a, b,  c" gives [a, b, c]. "a,,b" keeps an empty middle entry, and a trailing comma adds no
     * trailing empty entry.
     */
    public static List<String> getAppendQueryParamsBlackList() {
        List<String> emptyList;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1015974088")) {
            return (List) ipChange.ipc$dispatch("-1015974088", new Object[0]);
        }
        String sAppendQueryParamsBlackList = GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "append_query_params_black_list_android", "");
        if (TextUtils.isEmpty(sAppendQueryParamsBlackList)) {
            emptyList = Collections.emptyList();
        } else {
            emptyList = Arrays.asList(sAppendQueryParamsBlackList.split(",[ ]*"));
        }
        return emptyList;
    }

    public static boolean getAccountFlag() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-770961816")) {
            return (Boolean) ipChange.ipc$dispatch("-770961816", new Object[0]);
        }
        // While the account config is not yet set, the flag is off and is read again on the next
        // call. Once set, the flag is cached for the process, even though isAccountFeatureEnabled
        // reads the account config fresh on every call.
        if (accountFlag == null && AppContextHolder.getInstance().getAccountConfig() != null) {
            accountFlag = Boolean.valueOf(AppContextHolder.getInstance().getAccountConfig().getAccountFlag());
        }
        return accountFlag != null && accountFlag.booleanValue();
    }

    /**
     * Each call passes the raw IM config string and the caller's defaultValue to
     * NumberUtils.parseFloat, with no caching.
     */
    public static float getAudioPlaySpeed(float defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2106882647")) {
            return ((Float) ipChange.ipc$dispatch("2106882647", new Object[]{Float.valueOf(defaultValue)})).floatValue();
        }
        return NumberUtils.parseFloat(GaeaConfigInterface.getInstance().getString(Module.IM.getValue(), "audio_play_speed_config", ""), defaultValue);
    }

    /**
     * Loaded once into deleteAudioRecordDisabled from the GENERAL key with getBoolean and true.
     */
    public static boolean isDeleteAudioRecordFileDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "868631714")) {
            return (Boolean) ipChange.ipc$dispatch("868631714", new Object[0]);
        }
        if (deleteAudioRecordDisabled == null) {
            deleteAudioRecordDisabled = Boolean.valueOf(GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "delete_audio_record_file_disable_android", true));
        }
        return deleteAudioRecordDisabled.booleanValue();
    }

    /**
     * Uncached. The third argument is true in every non-release mode and false in release.
     */
    public static boolean isAndtoolsNetworkSubtypeOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "946174358")) {
            return (Boolean) ipChange.ipc$dispatch("946174358", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_opt_andtools_network_subtype_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, false);
    }

    public static boolean isUrlAllowed(String url) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "340772310")) {
            return ((Boolean) ipChange.ipc$dispatch("340772310", new Object[]{url})).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            String srcUrl = com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase(url);
            // Once the list is loaded, the config read is skipped, so blacklist edits made after
            // the first call are not seen here.
            if (urlPrefixBlacklist != null) {
                return isUrlNotInPrefixBlacklist(srcUrl);
            }
            // The string is split on commas plus any spaces. An empty config splits to a single
            // empty entry, which is skipped during matching, so every non-empty URL is then
            // allowed.
            urlPrefixBlacklist = GaeaConfigInterface.getInstance().getGrayString(Module.IM.getValue(), "url_prefix_blacklist_android", "", true).split(",[ ]*");
            return isUrlNotInPrefixBlacklist(srcUrl);
        }
    }

    /**
     * Uncached stat switch. The third argument is true outside release mode.
     */
    public static boolean isAndtoolsNetworkSubtypeStatEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1836964830")) {
            return (Boolean) ipChange.ipc$dispatch("-1836964830", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_andtools_network_subtype_stat_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, false);
    }

    /**
     * The config string is parsed with 0L also passed to parseLong. Any result of zero or below is
     * replaced with 600000. Examples: "120000" gives 120000; "0" or "-5" gives 600000.
     */
    public static long getEudumonBackgroundMaxDuration() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1588278980")) {
            return ((Long) ipChange.ipc$dispatch("-1588278980", new Object[0])).longValue();
        }
        long duration = NumberUtils.parseLong(GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "eudumon_background_max_duration_v2", "0"), 0L);
        if (duration <= 0) {
            return 600000L;
        }
        return duration;
    }

    /**
     * Splits on bare commas without trimming, so "a, b" gives "a" and " b". An empty config
     * returns a new mutable ArrayList, while a non-empty config returns a fixed-size Arrays.asList
     * list, so only the empty result accepts additions.
     */
    public static List<String> getAeConfigBrandBlackList() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1454122158")) {
            return (List) ipChange.ipc$dispatch("1454122158", new Object[0]);
        }
        String sAeConfigBrandBlackList = GaeaConfigInterface.getInstance().getGrayString(Module.GENERAL.getValue(), "ae_config_brand_black_list_android", "", true);
        if (TextUtils.isEmpty(sAeConfigBrandBlackList)) {
            return new ArrayList<>();
        }
        return Arrays.asList(sAeConfigBrandBlackList.split(","));
    }

    /**
     * Uses the literal module "general" rather than Module.GENERAL. The answer is cached in
     * accessibilityOpt on the first call.
     */
    public static boolean isAccessibilityOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1718271771")) {
            return (Boolean) ipChange.ipc$dispatch("-1718271771", new Object[0]);
        } else if (accessibilityOpt == null) {
            accessibilityOpt = Boolean.valueOf(GaeaConfigInterface.getInstance().getGrayBoolean("general", "opt_accessibility_0109_android", false, true));
        }
        return accessibilityOpt.booleanValue();
    }

    /**
     * Returns the cached model if there is one. Otherwise it parses the IM gray JSON when that
     * string is non-empty, and uses obtainDefault() when the string is empty or fromJson returns
     * null. Whatever is stored becomes the cached model.
     */
    @NonNull
    public static DingmojiSubTitleModel getSubTitleModel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-874148613")) {
            return (DingmojiSubTitleModel) ipChange.ipc$dispatch("-874148613", new Object[0]);
        }
        // The field is read once into a local, so the null test and the return use the same
        // reference.
        DingmojiSubTitleModel cachedModel = subTitleModel;
        if (cachedModel != null) {
            return cachedModel;
        }
        String json = getDingmojiSubtitleModelString();
        if (!TextUtils.isEmpty(json)) {
            subTitleModel = DingmojiSubTitleModel.fromJson(json);
        }
        // This single test covers both an empty JSON string, where fromJson is never called, and a
        // parse that produced null.
        if (subTitleModel == null) {
            subTitleModel = DingmojiSubTitleModel.obtainDefault();
        }
        return subTitleModel;
    }

    /**
     * Uncached. The GENERAL config string, with "3" passed in third position, goes to
     * NumberUtils.toInt on every call.
     */
    public static int getDynamicAvatarLoopCount() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1460647464")) {
            return ((Integer) ipChange.ipc$dispatch("-1460647464", new Object[0])).intValue();
        }
        return NumberUtils.toInt(GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "dynamic_avatar_loop_count", "3"));
    }

    /**
     * Two force keys in the CONTACT module are checked first: the general one, then, on devices
     * passing a DeviceCheck brand test, the brand one. Either logs and returns true. When the v2
     * disable key (read with true) is off, the result is false. Otherwise the ROM version decides.
     */
    public static boolean isGestureExclusionRectsDisabled() throws Throwable {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1827373730")) {
            return ((Boolean) ipChange.ipc$dispatch("1827373730", new Object[0])).booleanValue();
        }
        if (GaeaConfigInterface.getInstance().getBoolean(Module.CONTACT.getValue(), "force_disable_set_gesture_exclusion_rects_v2", false)) {
            CompatLogger.log("dingtalkbase", "BaseGrayUtil", "force enable gesture exclusion rects");
            return true;
        } else if (DeviceCheck.isHuawei() && GaeaConfigInterface.getInstance().getBoolean(Module.CONTACT.getValue(), "force_disable_set_gesture_exclusion_rects_in_huawei", false)) {
            CompatLogger.log("dingtalkbase", "BaseGrayUtil", "force enable gesture exclusion rects in huawei");
            return true;
        } else if (!GaeaConfigInterface.getInstance().getBoolean(Module.CONTACT.getValue(), "disable_set_gesture_exclusion_rects_v2", true)) {
            return false;
        } else {
            String romVersion = DeviceCheck.getRomVersion();
            CompatLogger.log("dingtalkbase", "BaseGrayUtil", "rom version " + romVersion);
            // With isHonorEmuiChangedEnabled on, API 30+ returns true. API 29 and below need a
            // non-empty ROM version containing either ROM marker, ignoring case. Example: API 29
            // with a ROM string containing the first marker in any case gives true; an empty ROM
            // string gives false.
            if (isHonorEmuiChangedEnabled()) {
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
                    return true;
                }
                if (TextUtils.isEmpty(romVersion)) {
                    return false;
                }
                String lowerRomVersion = com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase(romVersion);
                if (lowerRomVersion.contains(com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase("EmotionUI_11")) || lowerRomVersion.contains(com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase("MagicUI_11"))) {
                    return true;
                }
                return false;
            } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q || (romVersion != null && com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase(romVersion).contains(com.alibaba.wireless.security.aopsdk.replace.java.lang.String.toLowerCase("EmotionUI_11")))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The config string goes through Integer.parseInt, and any NumberFormatException keeps 60;
     * that includes letters, surrounding spaces and null. Examples: "75" gives 75, " 75" gives 60.
     * A parsed value is returned as is, so "-1" comes back as -1.
     */
    public static int getEudemonJavaHeapLevel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-939065815")) {
            return ((Integer) ipChange.ipc$dispatch("-939065815", new Object[0])).intValue();
        }
        int javaHeapLevel = 60;
        try {
            javaHeapLevel = Integer.parseInt(GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "eudemon_service_java_heap_level_android", String.valueOf(60)));
        } catch (NumberFormatException e) {
        }
        return javaHeapLevel;
    }

    /**
     * Same parsing as the Java heap level but with 50 as the fallback. Example: "80" gives 80,
     * "high" gives 50.
     */
    public static int getEudemonNativeHeapLevel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-495166754")) {
            return ((Integer) ipChange.ipc$dispatch("-495166754", new Object[0])).intValue();
        }
        int nativeHeapLevel = 50;
        try {
            nativeHeapLevel = Integer.parseInt(GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "eudemon_service_native_heap_level_android", String.valueOf(50)));
        } catch (NumberFormatException e) {
        }
        return nativeHeapLevel;
    }

    /**
     * An empty or null config returns defaultValue without parsing. Any other string goes to
     * NumberUtils.parseInt with the same defaultValue. getGrayString is passed false as its last
     * argument, and nothing is cached.
     */
    public static int getOuterShareCopyMaxSize(int defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-601068496")) {
            return ((Integer) ipChange.ipc$dispatch("-601068496", new Object[]{Integer.valueOf(defaultValue)})).intValue();
        }
        String maxLengthString = GaeaConfigInterface.getInstance().getGrayString(Module.GENERAL.getValue(), "outer_share_copy_max_size_android", "", false);
        if (TextUtils.isEmpty(maxLengthString)) {
            return defaultValue;
        }
        return NumberUtils.parseInt(maxLengthString, defaultValue);
    }

    /**
     * Non-release returns true. Release asks DoraemonSwitch on every call with true in third
     * position.
     */
    public static boolean isSystemExitOnLogoutEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "588133391")) {
            return (Boolean) ipChange.ipc$dispatch("588133391", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "enable_do_system_exit_when_logout_android", true);
        }
    }

    /**
     * Per call, the raw GENERAL string and the caller's default go to NumberUtils.parseInt; an
     * empty config string is passed through to it unchanged.
     */
    public static int getPhoneNumberMinimumDigits(int defaultValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-451494755")) {
            return ((Integer) ipChange.ipc$dispatch("-451494755", new Object[]{Integer.valueOf(defaultValue)})).intValue();
        }
        return NumberUtils.parseInt(GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "phone_number_minimum_digits_config_android", ""), defaultValue);
    }

    /**
     * Non-release returns true. Release reads the v2 knob key with false, true.
     */
    public static boolean isThirdAppKnobEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-818006131")) {
            return (Boolean) ipChange.ipc$dispatch("-818006131", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_third_app_knob_v2_android", false, true);
        }
    }

    /**
     * On the first call it parses the IM gray JSON into a String map, converts each value with
     * NumberUtils.toInt and caches the map. Later calls only look up the key. With the built-in
     * JSON text, both emotionIconVersion and emotionGifVersion map to 0. A key missing from the
     * map sends null to NumberUtils.unboxInt.
     */
    public static int getEmotionVersion(@NonNull String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1102164488")) {
            return ((Integer) ipChange.ipc$dispatch("-1102164488", new Object[]{key})).intValue();
        }
        if (emotionVersions == null) {
            Map<String, String> versions = JsonMapUtils.toStringMap(JsonParser.parseObject(GaeaConfigInterface.getInstance().getGrayString(Module.IM.getValue(), "emotion_update_version_from_gray_server_v2", "{\"emotionIconVersion\":\"0\",\"emotionGifVersion\":\"0\"}", true)));
            // The map is sized from the parsed result. Null entries returned by the iterator are
            // skipped rather than stored.
            emotionVersions = new HashMap<>(versions.size());
            for (Map.Entry<String, String> entry : versions.entrySet()) {
                if (entry != null) {
                    emotionVersions.put(entry.getKey(), Integer.valueOf(NumberUtils.toInt(entry.getValue())));
                }
            }
        }
        return NumberUtils.unboxInt(emotionVersions.get(key));
    }

    /**
     * Only MODE_DEBUG forces true here; gray and release both read the key with getBoolean and
     * true.
     */
    public static boolean isUpdateToastToolEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1708882825")) {
            return (Boolean) ipChange.ipc$dispatch("-1708882825", new Object[0]);
        }
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_update_toast_tool", true);
    }

    /**
     * Either key is enough. Both pass isTestRunningMode() in third position, so only debug mode
     * passes true there. The v2 key is read only when the first key is false.
     */
    public static boolean isAudioPlay2xEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "492856073")) {
            return (Boolean) ipChange.ipc$dispatch("492856073", new Object[0]);
        }
        if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "audio_play_2x_android", isTestRunningMode(), false) || GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "audio_play_2x_v2_android", isTestRunningMode(), false)) {
            return true;
        }
        return false;
    }

    /**
     * Non-release returns true. Release reads the v2 clear-popup key with true, true.
     */
    public static boolean isClearAllPopupWindowEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "715859463")) {
            return (Boolean) ipChange.ipc$dispatch("715859463", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_clear_all_popup_window_v2_android", true, true);
        }
    }

    /**
     * Precondition: urlPrefixBlacklist must be loaded, which isUrlAllowed ensures before calling.
     * Null and blank entries are skipped, and every other entry is trimmed and tested against the
     * start of urlString. The first match returns false; if nothing matches the result is true.
     */
    public static boolean isUrlNotInPrefixBlacklist(String urlString) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2043226205")) {
            return ((Boolean) ipChange.ipc$dispatch("-2043226205", new Object[]{urlString})).booleanValue();
        }
        for (String str : urlPrefixBlacklist) {
            if (str != null) {
                String prefix = str.trim();
                // Passing true makes regionMatches ignore case. It returns false when the prefix
                // is longer than urlString, so a short URL cannot match a longer prefix.
                if (!TextUtils.isEmpty(prefix) && urlString.regionMatches(true, 0, prefix, 0, prefix.length())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Non-release returns true. Release uses getGrayBooleanSync rather than getGrayBoolean, with
     * false, true.
     */
    public static boolean isReboot() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1226889167")) {
            return (Boolean) ipChange.ipc$dispatch("1226889167", new Object[0]);
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getGrayBooleanSync(Module.GENERAL.getValue(), "dd_reboot_activity_clear_task_android", false, true);
        }
    }

    /**
     * Non-release returns true. Release reads the market-name key with true, true on every call.
     */
    public static boolean isDeviceMarketNameAddBrandEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1550161690")) {
            return (Boolean) ipChange.ipc$dispatch("1550161690", new Object[0]);
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_device_market_name_add_brand_android", true, true);
    }

    /**
     * Uncached IM gray read. isNonProductionMode() is passed in third position.
     */
    public static boolean isDingSecretaryDefaultHintEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-963591185")) {
            return (Boolean) ipChange.ipc$dispatch("-963591185", new Object[0]);
        }
        if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_ding_secretary_default_hint_android", isNonProductionMode(), true)) {
            return true;
        }
        return false;
    }

    /**
     * Uncached GENERAL gray read with false, true as its last two arguments.
     */
    public static boolean isWifiScanOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "407471045")) {
            return (Boolean) ipChange.ipc$dispatch("407471045", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_wifi_scan_opt_android", false, true);
    }

    /**
     * True only in MODE_DEBUG. isNonProductionMode, isAudioPlay2xEnabled and the super-emotion
     * switches use it.
     */
    public static boolean isTestRunningMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1772807415")) {
            return ((Boolean) ipChange.ipc$dispatch("-1772807415", new Object[0])).booleanValue();
        }
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        }
        return false;
    }

    /**
     * Uncached read of the v3 board-style key with false, true.
     */
    public static boolean isDingmojiBoardNewStyleEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-435897539")) {
            return (Boolean) ipChange.ipc$dispatch("-435897539", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_dingmoji_board_new_style_v3", false, true);
    }

    /**
     * Uncached statistics key read with true, true.
     */
    public static boolean isWifiScanStatisticsEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "381448887")) {
            return (Boolean) ipChange.ipc$dispatch("381448887", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_wifi_scan_statistics_android", true, true);
    }

    /**
     * True for debug or gray running mode. Release, or any other mode, gives false.
     */
    public static boolean isNonProductionMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1815091957")) {
            return ((Boolean) ipChange.ipc$dispatch("1815091957", new Object[0])).booleanValue();
        }
        return isTestRunningMode() || isPreviewRunningMode();
    }

    /**
     * Uses the literal module "contact" and reads the key each call with false, true.
     */
    public static boolean isSceneTypeLostFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1400640573")) {
            return (Boolean) ipChange.ipc$dispatch("-1400640573", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean("contact", "fix_scene_type_lost_1230_android", false, true);
    }

    /**
     * Returns a constant true unless the hook answers.
     */
    public static boolean isPermanentlyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-736220635")) {
            return ((Boolean) ipChange.ipc$dispatch("-736220635", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Delegates directly to DingVipInterface on each call, with no gray key involved.
     */
    public static boolean isDingVipActive() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1040928669")) {
            return ((Boolean) ipChange.ipc$dispatch("1040928669", new Object[0])).booleanValue();
        }
        return DingVipInterface.getInstance().isVipActive();
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isEmotionKeepLastEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "869110263")) {
            return ((Boolean) ipChange.ipc$dispatch("869110263", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "emotion_keep_last_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isEmoRealmCfgEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "803863530")) {
            return (Boolean) ipChange.ipc$dispatch("803863530", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_emo_realm_cfg_1128_android", false, true);
    }

    /**
     * Reads the barrier key with false, false, and returns exactly that value.
     */
    public static boolean isDialogDismissBarrierFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-311483772")) {
            return (Boolean) ipChange.ipc$dispatch("-311483772", new Object[0]);
        }
        if (GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_fix_dialog_dismiss_barrier_lost_android", false, false)) {
            return true;
        }
        return false;
    }

    /**
     * Uncached IM gray read with true, true.
     */
    public static boolean isEmotionSyncRpcFixedEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-685906281")) {
            return (Boolean) ipChange.ipc$dispatch("-685906281", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "emotion_sync_rpc_fixed_android", true, true);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isEmotionBoardAntiTouchEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "739765731")) {
            return (Boolean) ipChange.ipc$dispatch("739765731", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_emotion_board_anti_touch_1219_android", false, false);
    }

    /**
     * Uncached GENERAL gray read with true, false.
     */
    public static boolean isDingmojiBoardBlankFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1105532543")) {
            return (Boolean) ipChange.ipc$dispatch("1105532543", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_dingmoji_board_blank_0109_android", true, false);
    }

    /**
     * Uncached IM gray read with true, false.
     */
    public static boolean isEmotionToRecentOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1156266900")) {
            return (Boolean) ipChange.ipc$dispatch("1156266900", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "emotion_to_recent_opt_0919_android", true, false);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isDingmojiHeaderAlignFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2115109860")) {
            return (Boolean) ipChange.ipc$dispatch("-2115109860", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_dingmoji_header_align_android", false, false);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isCornerEffectEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-305363267")) {
            return (Boolean) ipChange.ipc$dispatch("-305363267", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_corner_effect_0919_android", false, true);
    }

    /**
     * Uncached v2 key read with false, true.
     */
    public static boolean isFloatWindowAuthGuideEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-474877560")) {
            return (Boolean) ipChange.ipc$dispatch("-474877560", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_show_float_window_auth_guide_v2_android", false, true);
    }

    /**
     * Uses plain getBoolean with true, so there are no gray arguments; read per call.
     */
    public static boolean isEudemonServiceEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1745767133")) {
            return ((Boolean) ipChange.ipc$dispatch("-1745767133", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "eudemon_service_enable_android", true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isExclusiveFoldableOrientationEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-454995992")) {
            return ((Boolean) ipChange.ipc$dispatch("-454995992", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_exclusive_foldable_orientation_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isFloatWindowStatisticsFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1537299386")) {
            return (Boolean) ipChange.ipc$dispatch("-1537299386", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_float_window_statistics_android", false, true);
    }

    /**
     * Constant true unless the hook answers.
     */
    public static boolean isUnconditionallyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2050913803")) {
            return ((Boolean) ipChange.ipc$dispatch("2050913803", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isRealmAndExclusiveSchemeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "243748178")) {
            return ((Boolean) ipChange.ipc$dispatch("243748178", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "realm_and_exclusive_scheme_enable", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isGuideViewConflictFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-456857932")) {
            return ((Boolean) ipChange.ipc$dispatch("-456857932", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "guide_view_conflict_fix_android", true, true);
    }

    /**
     * Plain getBoolean with false, read on every call.
     */
    public static boolean isExternalAppSortEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1444327295")) {
            return ((Boolean) ipChange.ipc$dispatch("-1444327295", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_external_app_sort_android", false);
    }

    /**
     * Constant true unless the hook answers.
     */
    public static boolean isStaticallyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1545416861")) {
            return ((Boolean) ipChange.ipc$dispatch("1545416861", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Plain getBoolean with false, read per call.
     */
    public static boolean isInputPanelHwFoldKeyboardEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2008387803")) {
            return ((Boolean) ipChange.ipc$dispatch("2008387803", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "fix_inputpanel_hw_fold_show_keyboard_android", false);
    }

    /**
     * Uncached IM gray read with true, true.
     */
    public static boolean isImmerseDrawableFixedEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "730169416")) {
            return ((Boolean) ipChange.ipc$dispatch("730169416", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "immerse_drawable_fixed_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isInvalidSkinFilterEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-922207207")) {
            return ((Boolean) ipChange.ipc$dispatch("-922207207", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_filter_invalid_skin_android", false, true);
    }

    /**
     * Uncached IM gray read with true, false.
     */
    public static boolean isInputPanelQuickPhraseOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1607989841")) {
            return ((Boolean) ipChange.ipc$dispatch("-1607989841", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "input_panel_quick_phrase_opt_android", true, false);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isOppoSplitMemoryLeakFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1816495511")) {
            return ((Boolean) ipChange.ipc$dispatch("1816495511", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_oppo_split_memory_leak_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with true, false.
     */
    public static boolean isKeyboardHeightOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "933725111")) {
            return ((Boolean) ipChange.ipc$dispatch("933725111", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "keyboard_height_opt_241108_android", true, false);
    }

    /**
     * Non-release returns true without asking DoraemonSwitch. Release asks the switch with false
     * in third position.
     */
    public static boolean isFixUpdateConfigEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1774787595")) {
            return ((Boolean) ipChange.ipc$dispatch("-1774787595", new Object[0])).booleanValue();
        }
        boolean invoker = Doraemon.getRunningMode() != Doraemon.MODE_RELEASE;
        if (invoker || DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "enable_fix_update_config", false)) {
            return true;
        }
        return false;
    }

    /**
     * Uncached GENERAL gray read with true, false.
     */
    public static boolean isOuterFileExtensionFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "905426103")) {
            return ((Boolean) ipChange.ipc$dispatch("905426103", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_outer_file_extension_missing_android", true, false);
    }

    /**
     * Only API 29 devices can return true. The SDK test comes first, so every other level skips
     * the config read.
     */
    public static boolean isFragmentManagerStateFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "156699555")) {
            return ((Boolean) ipChange.ipc$dispatch("156699555", new Object[0])).booleanValue();
        }
        return android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q && GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "FragmentManagerState_not_found_fix_android", false, true);
    }

    /**
     * Uncached alarm key with false, false. isLauncherBadgerAlarmSwitchEnabled reads a separate
     * key.
     */
    public static boolean isLauncherBadgerAlarmEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-376316134")) {
            return ((Boolean) ipChange.ipc$dispatch("-376316134", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "launcher_badger_alarm_android", false, false);
    }

    /**
     * Uncached GENERAL gray read with false, false.
     */
    public static boolean isGetAndtoolsNetworkSubtypeSafelyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2059256729")) {
            return ((Boolean) ipChange.ipc$dispatch("2059256729", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_get_andtools_network_subtype_safely_android", false, false);
    }

    /**
     * Reads a different key from isLauncherBadgerAlarmEnabled, also with false, false.
     */
    public static boolean isLauncherBadgerAlarmSwitchEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1863759401")) {
            return ((Boolean) ipChange.ipc$dispatch("-1863759401", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "launcher_badger_alarm_enable_android", false, false);
    }

    /**
     * Read by isNestMoreMenuEnabled only for realm users who are not exclusive common users;
     * uncached, with false, true.
     */
    public static boolean isGroupPlusMenuEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "384854301")) {
            return ((Boolean) ipChange.ipc$dispatch("384854301", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_group_plus_menu_for_exclusive_common", false, true);
    }

    /**
     * Uncached monitor key with false, false.
     */
    public static boolean isLauncherBadgerMonitorEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2042813330")) {
            return ((Boolean) ipChange.ipc$dispatch("-2042813330", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "launcher_badger_monitor_enable_android", false, false);
    }

    /**
     * Plain getBoolean with true, read per call.
     */
    public static boolean isLinkDingtalkSchemeSupported() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "380108120")) {
            return ((Boolean) ipChange.ipc$dispatch("380108120", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "link_support_dingtalk_scheme_android", true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isHonorSplitScreenEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1965264257")) {
            return ((Boolean) ipChange.ipc$dispatch("1965264257", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_honor_split_screen_android", true, true);
    }

    /**
     * Uncached v3 IM gray read with true, true.
     */
    public static boolean isRecyclerViewMaxLimitEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "891960508")) {
            return ((Boolean) ipChange.ipc$dispatch("891960508", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "recyclerview_max_limit_v3_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, false.
     */
    public static boolean isIvRapidRefreshDetectEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-781485997")) {
            return ((Boolean) ipChange.ipc$dispatch("-781485997", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_iv_rapid_refresh_detect_android", false, false);
    }

    /**
     * Uncached IM gray read. isNonProductionMode() is passed in third position.
     */
    public static boolean isRichTextResourceContextFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "128678397")) {
            return ((Boolean) ipChange.ipc$dispatch("128678397", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_rich_text_resource_context_1107_android", isNonProductionMode(), true);
    }

    /**
     * Plain getBoolean with false, read per call.
     */
    public static boolean isLimitedFreeSkinToVipEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1070984798")) {
            return ((Boolean) ipChange.ipc$dispatch("1070984798", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_limited_free_skin_to_vip_android", false);
    }

    /**
     * Delegates to HandlerUtils.isMainThread on every call.
     */
    public static boolean isMainThread() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "42832910")) {
            return ((Boolean) ipChange.ipc$dispatch("42832910", new Object[0])).booleanValue();
        }
        return HandlerUtils.isMainThread();
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isParseLinkContainCommaOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "737209905")) {
            return ((Boolean) ipChange.ipc$dispatch("737209905", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "parse_link_contain_comma_opt_android", false, false);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isEmotionSearchInH5Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1362358141")) {
            return ((Boolean) ipChange.ipc$dispatch("1362358141", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_show_emotion_search_in_h5_android", false, true);
    }

    /**
     * Uncached IM gray read with false, true. The send-side key is read separately by
     * isParseLinkForSendEnabled.
     */
    public static boolean isParseLinkForRenderEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1072756677")) {
            return ((Boolean) ipChange.ipc$dispatch("-1072756677", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "parse_link_for_render_v2_android", false, true);
    }

    /**
     * Read fresh each time by isNestMoreMenuEnabled and isNuwaHomeMiniSiteEnabled, so changes here
     * reach both even where they cache their own keys.
     */
    public static boolean isNestInfinityModuleEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1955776335")) {
            return ((Boolean) ipChange.ipc$dispatch("-1955776335", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_nest_infinity_module_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isSkinScrollHeightFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1348338033")) {
            return ((Boolean) ipChange.ipc$dispatch("1348338033", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_skin_scroll_height_error_android", false, true);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isParseLinkForSendEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2030630032")) {
            return ((Boolean) ipChange.ipc$dispatch("-2030630032", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "parse_link_for_send_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, false.
     */
    public static boolean isParsePhoneNumberOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "18735149")) {
            return ((Boolean) ipChange.ipc$dispatch("18735149", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "parse_phone_number_opt_android", true, false);
    }

    /**
     * Uncached. isNonProductionMode() is passed in third position.
     */
    public static boolean isUnifyFloatWindowLeakFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1661603164")) {
            return ((Boolean) ipChange.ipc$dispatch("1661603164", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "fix_unify_float_window_view_leak_android", isNonProductionMode(), true);
    }

    /**
     * True only in MODE_GRAY. isNonProductionMode combines it with the debug test.
     */
    public static boolean isPreviewRunningMode() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1777969093")) {
            return ((Boolean) ipChange.ipc$dispatch("1777969093", new Object[0])).booleanValue();
        }
        if (Doraemon.getRunningMode() == Doraemon.MODE_GRAY) {
            return true;
        }
        return false;
    }

    /**
     * True only when the device and the app target are both at SDK 34 or higher and the v2 service
     * switch is open. The switch is queried only after both SDK tests pass.
     */
    public static boolean isSendServiceTarget34Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "726724688")) {
            return ((Boolean) ipChange.ipc$dispatch("726724688", new Object[0])).booleanValue();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE && CommonUtils.getTargetSdkVersion(ResourceUtils.getAppContext()) >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE && DoraemonSwitch.isFeatureOpen(Module.GENERAL.getValue(), "adapter_send_service_target_34_v2_android", false)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the literal module "general". Outside release, true is passed in third position.
     */
    public static boolean isNuwaAiCopilotEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1325584290")) {
            return ((Boolean) ipChange.ipc$dispatch("1325584290", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean("general", "enable_nuwa_ai_copilot_v2_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, true);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isUnreadCountMissFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2145659417")) {
            return ((Boolean) ipChange.ipc$dispatch("2145659417", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_unread_count_miss_1128_android", false, false);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isRecentEmotionMaxOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1147881907")) {
            return ((Boolean) ipChange.ipc$dispatch("-1147881907", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "recent_emotion_max_opt_android", false, true);
    }

    /**
     * Plain getBoolean with false on the v2 leak key, read per call.
     */
    public static boolean isPopupViewTreeObserverLeakFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1583700161")) {
            return ((Boolean) ipChange.ipc$dispatch("1583700161", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "fix_popup_window_view_tree_observer_leak_v2_android", false);
    }

    /**
     * Reads GaeaConfigKey.REPLY_PART_OF_TEXT through isKeyEnabled with false, uncached.
     */
    public static boolean isReplyPartOfTextEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1004862248")) {
            return ((Boolean) ipChange.ipc$dispatch("-1004862248", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.REPLY_PART_OF_TEXT, false);
    }

    /**
     * Constant true unless the hook answers.
     */
    @Deprecated
    public static boolean isDeprecatedAlwaysEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1005065251")) {
            return ((Boolean) ipChange.ipc$dispatch("1005065251", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isVoiceClickNoFoldFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-157066331")) {
            return ((Boolean) ipChange.ipc$dispatch("-157066331", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "fix_voice_click_no_fold_1128_android", false, false);
    }

    /**
     * Uncached IM gray read with true, true.
     */
    public static boolean isRichTextImageAuthOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1612667613")) {
            return ((Boolean) ipChange.ipc$dispatch("1612667613", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "rich_text_image_auth_opt_android", true, true);
    }

    /**
     * This general key is separate from the two keys and override used by
     * isHwEasygoHomeActivityEnabled; read with true, true.
     */
    public static boolean isEasygoHomeActivityEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1211952123")) {
            return ((Boolean) ipChange.ipc$dispatch("-1211952123", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_easygo_home_activity_android", true, true);
    }

    /**
     * Plain getBoolean on the IM module with true, read per call.
     */
    public static boolean isEmotionExcludeSysEmojiEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "445853657")) {
            return ((Boolean) ipChange.ipc$dispatch("445853657", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.IM.getValue(), "emotion_support_exclude_sys_emoji_android", true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isOppoSplitInfiniteSwitchEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1488027021")) {
            return ((Boolean) ipChange.ipc$dispatch("-1488027021", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_oppo_split_infinite_switch_android", false, true);
    }

    /**
     * Chooses between the two ROM rules in isGestureExclusionRectsDisabled. It passes true to
     * isKeyEnabled and is read on each call.
     */
    public static boolean isHonorEmuiChangedEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1577061715")) {
            return ((Boolean) ipChange.ipc$dispatch("-1577061715", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.HONOR_BUILD_VERSION_EMUI_CHANGED, true);
    }

    /**
     * Returns the raw GENERAL config string with "" in third position; callers do their own
     * parsing.
     */
    public static String getEudumonBackgroundGrayStrategy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "177753324")) {
            return (String) ipChange.ipc$dispatch("177753324", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "eudumon_background_gray_strategy_apply", "");
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isAutoUnbindViewDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-183317568")) {
            return ((Boolean) ipChange.ipc$dispatch("-183317568", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "disable_auto_unbind_view_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isExclusiveEmojiUtfFilterEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2075464028")) {
            return ((Boolean) ipChange.ipc$dispatch("2075464028", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "exclusive_emoji_UTF_filter_enable_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isIflytekTabletIdentifyDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "3240555")) {
            return ((Boolean) ipChange.ipc$dispatch("3240555", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "disable_iflytek_tablet_identify_android", false, true);
    }

    /**
     * Delegates to DingVipInterface.isVipMember per call; isDingVipActive asks the same interface
     * a different question.
     */
    public static boolean isDingVipMember() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "714292432")) {
            return ((Boolean) ipChange.ipc$dispatch("714292432", new Object[0])).booleanValue();
        }
        return DingVipInterface.getInstance().isVipMember();
    }

    /**
     * Uncached GENERAL gray read with false, false.
     */
    public static boolean isLiftUpRedDotPaddingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2143679532")) {
            return ((Boolean) ipChange.ipc$dispatch("2143679532", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "lift_up_red_dot_text_padding", false, false);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isMiPadAeDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-899754744")) {
            return ((Boolean) ipChange.ipc$dispatch("-899754744", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "disable_mi_pad_ae_android", false, true);
    }

    /**
     * Plain getBoolean with false, read per call.
     */
    public static boolean isPreShowWindowRemovalEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "188859513")) {
            return ((Boolean) ipChange.ipc$dispatch("188859513", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_remove_pre_show_window_android", false);
    }

    /**
     * Source string for getSubTitleModel. This method reads it on every call, but getSubTitleModel
     * stops calling it once a model is cached.
     */
    public static String getDingmojiSubtitleModelString() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1083495775")) {
            return (String) ipChange.ipc$dispatch("1083495775", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayString(Module.IM.getValue(), "dingmoji_subtitle_model_string_android", "", false);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isQualerixAeDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "971502169")) {
            return ((Boolean) ipChange.ipc$dispatch("971502169", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "disable_qualerix_ae_android", false, true);
    }

    /**
     * Uses the literal module "general" and reads with true, true.
     */
    public static boolean isRenderImageAlbumEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-357873645")) {
            return ((Boolean) ipChange.ipc$dispatch("-357873645", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean("general", "enable_render_image_album_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isPagerSlidingTabStripAccessibilityFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-224241685")) {
            return ((Boolean) ipChange.ipc$dispatch("-224241685", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "pager_sliding_tab_strip_accessibility_fix_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isSamsungAeDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "772979141")) {
            return ((Boolean) ipChange.ipc$dispatch("772979141", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "disable_samsung_ae_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isRestartHomeOnAeConfigChangedEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "199685414")) {
            return ((Boolean) ipChange.ipc$dispatch("199685414", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_restart_home_when_ae_config_changed_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isPwdCheckNoFocusRollEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "681887362")) {
            return ((Boolean) ipChange.ipc$dispatch("681887362", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "pwd_check_no_focus_roll_android", true, true);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isRichTextAndCardZoomEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1159919516")) {
            return ((Boolean) ipChange.ipc$dispatch("-1159919516", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_rich_text_and_card_zoom_android", false, true);
    }

    /**
     * Looks up "emotionIconVersion" in the map cached by getEmotionVersion. With the built-in JSON
     * that gives 0 until the configuration says otherwise.
     */
    public static int getEmotionIconVersion() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-648956889")) {
            return ((Integer) ipChange.ipc$dispatch("-648956889", new Object[0])).intValue();
        }
        return getEmotionVersion("emotionIconVersion");
    }

    /**
     * Constant true unless the hook answers.
     */
    @Deprecated
    public static boolean isLegacyAlwaysEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-534629670")) {
            return ((Boolean) ipChange.ipc$dispatch("-534629670", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Uncached. true is passed in third position outside release mode.
     */
    public static boolean isAeDynamicConfigEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1218663880")) {
            return ((Boolean) ipChange.ipc$dispatch("-1218663880", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_ae_dynamic_config_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, true);
    }

    /**
     * Reads from the SEARCH module rather than GENERAL or IM, with false, true.
     */
    public static boolean isSearchClearButtonFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-310191506")) {
            return ((Boolean) ipChange.ipc$dispatch("-310191506", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.SEARCH.getValue(), "enable_search_clear_button_fix_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isRegisterWindowLayoutListenerOnStartEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-745493170")) {
            return ((Boolean) ipChange.ipc$dispatch("-745493170", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "register_window_layout_listener_onstart_android", true, true);
    }

    /**
     * Uncached IM gray read. isNonProductionMode() is passed in third position.
     */
    public static boolean isAiGraffitiEmotionEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1616846346")) {
            return ((Boolean) ipChange.ipc$dispatch("1616846346", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_ai_graffiti_emotion_0222_android", isNonProductionMode(), true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isSplitScreenEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "154900015")) {
            return ((Boolean) ipChange.ipc$dispatch("154900015", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_split_screen_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isReleaseAeConfigEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "966361413")) {
            return ((Boolean) ipChange.ipc$dispatch("966361413", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "release_ae_config_android", false, true);
    }

    /**
     * Plain getBoolean with true, read per call.
     */
    public static boolean isAndroid11OuterShareCopyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1067073363")) {
            return ((Boolean) ipChange.ipc$dispatch("-1067073363", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_android_11_outer_share_copy", true);
    }

    /**
     * Passes isTestRunningMode() in third position, so only debug mode sends true there; uses true
     * in fourth position.
     */
    public static boolean isSuperEmotionEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1069796085")) {
            return ((Boolean) ipChange.ipc$dispatch("1069796085", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_super_emotion_android_0129_v3", isTestRunningMode(), true);
    }

    /**
     * Returns the raw GENERAL config string with "" in third position; callers parse it.
     */
    public static String getFake64BitDevices() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1077692936")) {
            return (String) ipChange.ipc$dispatch("1077692936", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getString(Module.GENERAL.getValue(), "fake_64_bit_devices_android", "");
    }

    /**
     * Reads GaeaConfigKey.SCREEN_SHOT_DETECTOR_FILE_CHECK_ENABLE with false on every call.
     */
    public static boolean isScreenShotDetectorFileCheckEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2072147346")) {
            return ((Boolean) ipChange.ipc$dispatch("2072147346", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.SCREEN_SHOT_DETECTOR_FILE_CHECK_ENABLE, false);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isAutoCleanEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1633615360")) {
            return ((Boolean) ipChange.ipc$dispatch("-1633615360", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_auto_clean_v1_android", false, true);
    }

    /**
     * Passes isTestRunningMode() in third position and false in fourth, unlike
     * isSuperEmotionEnabled, which passes true in fourth.
     */
    public static boolean isSuperEmotionLottieAnimEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1552485424")) {
            return ((Boolean) ipChange.ipc$dispatch("-1552485424", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_super_emotion_lottie_anim_android", isTestRunningMode(), false);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isEmoGenerationEntranceEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-60860538")) {
            return ((Boolean) ipChange.ipc$dispatch("-60860538", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "show_emo_generation_entrance_0109_v2_android", false, false);
    }

    /**
     * Uncached GENERAL gray read with false, false.
     */
    public static boolean isAutoPlayVoiceWhenStopTracingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "229897638")) {
            return ((Boolean) ipChange.ipc$dispatch("229897638", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "and_enable_auto_play_voice_when_stop_tracing", false, false);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isSmallGiftAppEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1491341479")) {
            return ((Boolean) ipChange.ipc$dispatch("-1491341479", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "show_small_gift_app_0110_android", false, false);
    }

    /**
     * Uncached v3 GENERAL gray read with true, true.
     */
    public static boolean isEudemonBackgroundProcessOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1211154081")) {
            return ((Boolean) ipChange.ipc$dispatch("1211154081", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "eudemon_background_process_opt_v3_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isFloatWindowAnimateEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1879764823")) {
            return ((Boolean) ipChange.ipc$dispatch("1879764823", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_show_float_window_animate_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isEudemonRebootStrategyEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1503614846")) {
            return ((Boolean) ipChange.ipc$dispatch("1503614846", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "eudemon_background_process_reboot_strategy_enable_android", true, true);
    }

    /**
     * Returns the raw gray string with "" and true as its last arguments; callers convert it.
     */
    public static String getWifiScanDefaultDelayTimeBg() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "273905934")) {
            return (String) ipChange.ipc$dispatch("273905934", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayString(Module.GENERAL.getValue(), "wifi_scan_default_delay_time_bg_android", "", true);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isVipEmoTrailEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "107677715")) {
            return ((Boolean) ipChange.ipc$dispatch("107677715", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "show_vip_emo_trail_1128_android", false, true);
    }

    /**
     * Constant true unless the hook answers.
     */
    public static boolean isDefaultAlwaysEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "801322527")) {
            return ((Boolean) ipChange.ipc$dispatch("801322527", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isVivoEasygoHomeActivityEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "775151225")) {
            return (Boolean) ipChange.ipc$dispatch("775151225", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_vivo_easygo_home_activity_android", true, true);
    }

    /**
     * Constant true unless the hook answers.
     */
    @Deprecated
    public static boolean isObsoleteAlwaysEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1870936229")) {
            return ((Boolean) ipChange.ipc$dispatch("-1870936229", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Reads GaeaConfigKey.COMMENT_INPUT_SUPPORT_DYNAMIC_EMOTION with false, uncached.
     */
    public static boolean isCommentInputDynamicEmotionSupported() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1879056843")) {
            return ((Boolean) ipChange.ipc$dispatch("-1879056843", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.COMMENT_INPUT_SUPPORT_DYNAMIC_EMOTION, false);
    }

    /**
     * Uncached GENERAL gray read with true, true.
     */
    public static boolean isVivoSplitScreenEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-937586725")) {
            return ((Boolean) ipChange.ipc$dispatch("-937586725", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_vivo_split_screen_android", true, true);
    }

    /**
     * Uncached GENERAL gray read with true, false.
     */
    public static boolean isAudioPlaySwitchOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1476077663")) {
            return ((Boolean) ipChange.ipc$dispatch("-1476077663", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "audio_play_switch_opt_android", true, false);
    }

    /**
     * Plain getBoolean with true, read per call.
     */
    public static boolean isVideoCompressionEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1903769540")) {
            return ((Boolean) ipChange.ipc$dispatch("-1903769540", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "enable_video_compression", true);
    }

    /**
     * Reads the same IM key as isVoiceMergeTranscribeNoDefaultEnabled but passes true in third
     * position instead of false.
     */
    public static boolean isVoiceMergeTranscribePolishEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "324597798")) {
            return ((Boolean) ipChange.ipc$dispatch("324597798", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_voice_merge_transcribe_polish_1128_android", true, false);
    }

    /**
     * True on API 29 (Q) and below, false from API 30 on; no configuration is read.
     */
    public static boolean isSdkAtMost29() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "850672916")) {
            return ((Boolean) ipChange.ipc$dispatch("850672916", new Object[0])).booleanValue();
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isConstraintInPlusBoardEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1753582891")) {
            return ((Boolean) ipChange.ipc$dispatch("1753582891", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_constraint_in_plus_board_android", false, true);
    }

    /**
     * Same key as isVoiceMergeTranscribePolishEnabled with false, false, so the two methods differ
     * only in the third argument.
     */
    public static boolean isVoiceMergeTranscribeNoDefaultEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-917739471")) {
            return ((Boolean) ipChange.ipc$dispatch("-917739471", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_voice_merge_transcribe_polish_1128_android", false, false);
    }

    /**
     * Plain getBoolean with true, read per call.
     */
    public static boolean isCommonGuideDismissFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1376788036")) {
            return ((Boolean) ipChange.ipc$dispatch("-1376788036", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), "common_guide_dismiss_fix_android", true);
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isSetRequestChannelSupported() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "36674393")) {
            return ((Boolean) ipChange.ipc$dispatch("36674393", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "support_set_request_channel_1107_android", false, true);
    }

    /**
     * Reads from the CONTACT module with false, true.
     */
    public static boolean isContactCommercialEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-464634037")) {
            return ((Boolean) ipChange.ipc$dispatch("-464634037", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.CONTACT.getValue(), "enable_contact_commercial_android", false, true);
    }

    /**
     * Uncached IM gray read with false, false.
     */
    public static boolean isVoiceWaveColorBgEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1099958378")) {
            return ((Boolean) ipChange.ipc$dispatch("1099958378", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "enable_voice_wave_color_bg_1107_android", false, false);
    }

    /**
     * Constant true unless the hook answers.
     */
    @Deprecated
    public static boolean isRetiredAlwaysEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-725276851")) {
            return ((Boolean) ipChange.ipc$dispatch("-725276851", new Object[0])).booleanValue();
        }
        return true;
    }

    /**
     * Uncached GENERAL gray read with false, true.
     */
    public static boolean isWifiScanCacheOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1230694007")) {
            return ((Boolean) ipChange.ipc$dispatch("-1230694007", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "enable_wifi_scan_cache_opt_android", false, true);
    }

    /**
     * Uncached GENERAL gray read with true, true; separate from the key isReboot reads.
     */
    public static boolean isDdRebootFromActivityOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "206695662")) {
            return ((Boolean) ipChange.ipc$dispatch("206695662", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.GENERAL.getValue(), "dd_reboot_from_activity_opt_android", true, true);
    }

    /**
     * Uncached IM gray read with false, true.
     */
    public static boolean isTextRedDotInTabStripEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "117887830")) {
            return ((Boolean) ipChange.ipc$dispatch("117887830", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getGrayBoolean(Module.IM.getValue(), "support_text_red_dot_in_tab_strip_1107_android", false, true);
    }
}
