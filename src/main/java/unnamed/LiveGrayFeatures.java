/*
 * Answers yes-or-no questions about which live-streaming features are on, from remote gray
 * switches, per-user config flags, cloud settings, resource booleans and the device's SDK level.
 * Most methods first ask AndroidInstantRuntime.support whether the shared static $ipChange hook
 * handles their id; if so they return the Boolean that ipc$dispatch gives and skip their own body.
 * Most switches go through three helpers (isLiveGrayFeatureEnabled, isLiveGrayFeatureDefaultOn,
 * isLiveFeatureOn) that query GaeaConfigInterface in the "live" namespace. A few gates combine
 * others in a fixed order, chiefly isLiveAvailable. Six public Boolean fields cache first answers,
 * and setGroupLiveSwitch2 is the only void method.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalkbase.tools.CloudSettingMemCache;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * All members are static, so the six cached fields and $ipChange are shared by every caller in the
 * process.
 */
public class LiveGrayFeatures {
    // Hot-patch hook: when supported, each method dispatches to the patched implementation.
    private static transient IpChange $ipChange;

    // Lazily cached switch values.
    public static Boolean videoPlayerCacheEnabled;
    /**
     * Null until isVideoEffectEnabled first runs; it then holds that first combined answer (switch
     * and SDK level), and later calls return it without reading the config again.
     */
    public static Boolean videoEffectEnabled;
    /**
     * Filled by the first isAnchorAddGoodsEnabled call from the key enable_anchor_add_goods; being
     * public, it can be set back to null, which makes the next call read the key again.
     */
    public static Boolean anchorAddGoodsEnabled;
    /**
     * Filled by the first isAnchorRecommendCardEnabled call; a remote change to
     * enable_anchor_recommend_card after that isn't seen while the field stays non-null.
     */
    public static Boolean anchorRecommendCardEnabled;
    /**
     * Cache for isPwdWatchAnchorEnabled; null means the key enable_pwd_watch_anchor_v3_android
     * hasn't been read yet.
     */
    public static Boolean pwdWatchAnchorEnabled;
    /**
     * Cache for isLivePraiseConfigEnabled; null means not yet read, any other value is returned as
     * is.
     */
    public static Boolean livePraiseConfigEnabled;

    /**
     * Decides whether live is offered, by checks in a fixed order where the first decisive one
     * wins: anchor switch off gives false, gray anchor gives true, entry disabled gives false, the
     * oversea v2 pair gives true, an oversea user gets the foreign result, full entry gives true,
     * and live_enabled decides the rest. Example: an oversea user, not a gray anchor, with
     * enable_live_oversea_android on and both foreign switches off gets false, even if
     * lv_entry_full_enable is true, because the foreign result returns first.
     */
    public static boolean isLiveAvailable() {
        IpChange change = $ipChange;
        // When the hook supports this id, its Boolean replaces the whole method; the id string is
        // different for each method and the arguments array is empty because the method takes
        // none.
        if (AndroidInstantRuntime.support(change, "1261193765")) {
            return ((Boolean) change.ipc$dispatch("1261193765", new Object[0])).booleanValue();
        } else if (!isLiveAnchorEnabled()) {
            return false;
        } else {
            // A gray anchor wins over the entry-disabled flag checked next, so gray_anchor = "1"
            // shows live even when lv_entry_disabled is set.
            if (isAnchorGray()) {
                return true;
            }
            // Can only be true in release mode; in other modes this falls through to the later
            // checks.
            if (isLiveEntryDisabled()) {
                return false;
            }
            // Needs both the default-on key and the resource boolean
            // is_live_check_visible_in_oversea, which is read with false as the fallback argument;
            // either one off moves on.
            if (isLiveGrayFeatureDefaultOn("oversea_open_live_android_v2_enabled") && ConfigValueReader.getBoolean(ResourceIds4.is_live_check_visible_in_oversea, false)) {
                return true;
            }
            if (isLiveGrayFeatureDefaultOn("enable_live_oversea_android")) {
                // For a user isOverseaUser reports as oversea, this returns the foreign result
                // outright, true or false, so the full-entry and live_enabled checks never run for
                // them.
                if (ContactInterface.getInstance().isOverseaUser(AppContextHolder.getInstance().getApplication(), false, true)) {
                    return isForeignLiveEnabled();
                }
            }
            // lv_entry_full_enable is read with true as its second argument, unlike the false used
            // for lv_entry_disabled and live_enabled.
            if (isLiveEntryFullEnabled()) {
                return true;
            }
            // Last step: only the per-user live_enabled flag is left to decide.
            return isLiveEnabled();
        }
    }

    /**
     * Only release builds honour the user flag lv_entry_disabled; under any other Doraemon running
     * mode the result is always false.
     */
    public static boolean isLiveEntryDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1827270107")) {
            return ((Boolean) change.ipc$dispatch("1827270107", new Object[0])).booleanValue();
        }
        // The running mode is compared first, so outside release mode the user config isn't read
        // at all.
        if (Doraemon.getRunningMode() == Doraemon.MODE_RELEASE && ContactInterface.getInstance().getUserConfigBoolean("lv_entry_disabled", false, true)) {
            return true;
        }
        return false;
    }

    /**
     * The if/else only turns the user flag lv_entry_full_enable into a plain true or false; no
     * other source is read.
     */
    public static boolean isLiveEntryFullEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "442779569")) {
            return ((Boolean) change.ipc$dispatch("442779569", new Object[0])).booleanValue();
        } else if (ContactInterface.getInstance().getUserConfigBoolean("lv_entry_full_enable", true, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Either the remote key enable_foreign_live_android or the user flag im_foreign_live_enable
     * turns foreign live on; the user config is read only when the remote key is off.
     */
    public static boolean isForeignLiveEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "572781107")) {
            return ((Boolean) change.ipc$dispatch("572781107", new Object[0])).booleanValue();
        } else if (isLiveGrayFeatureEnabled("enable_foreign_live_android") || ContactInterface.getInstance().getUserConfigBoolean("im_foreign_live_enable", false, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for the exact text "1" stored under dt_live / gray_anchor; TextUtils.equals gives
     * false for null or for any other text such as "true".
     */
    public static boolean isAnchorGray() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-596036952")) {
            return ((Boolean) change.ipc$dispatch("-596036952", new Object[0])).booleanValue();
        } else if (TextUtils.equals(CloudSettingMemCache.getInstance().getValue("dt_live", "gray_anchor"), "1")) {
            return true;
        } else {
            return false;
        }
    }

    /** A chat's small live player keeps its cover until the first frame shows. */
    public static boolean isDelayHidePlayCoverEnabled() {
        // Unlike the methods that carry a hook id, this one has no hook check of its own; only the
        // one inside isLiveGrayFeatureEnabled applies.
        return isLiveGrayFeatureEnabled("enable_live_delay_hide_play_cover_android");
    }

    /** The live's share shows the app's own share panel (else the live room's page). */
    public static boolean isNativeShareEnabled() {
        // Read through isLiveGrayFeatureDefaultOn, which passes true rather than false as the
        // third argument to isGrayFeatureOpen.
        return isLiveGrayFeatureDefaultOn("enable_live_native_share_android");
    }

    /** A change of who may watch, made from the share panel, is confirmed with a toast. */
    public static boolean isSettingToastEnabled() {
        // Same default-on helper as isNativeShareEnabled, with its own key, so the two can be on
        // or off independently.
        return isLiveGrayFeatureDefaultOn("enable_live_share_setting_toast_android");
    }

    /** The share panel's clip channel opens the clip page the way the clip deep link does. */
    public static boolean isShareJumpClipOptEnabled() {
        // Read through isLiveGrayFeatureEnabled with no hook check at this level; each call
        // queries the config again.
        return isLiveGrayFeatureEnabled("enable_live_share_jump_clip_opt_android");
    }

    /** Barrages are off on replays (switch enable_live_replay_barrage_disable_android). */
    public static boolean isBarrageDisabled() {
        // Although named for disabling, this returns true when its key reads on; callers get the
        // key's value, not its inverse.
        return isLiveGrayFeatureEnabled("enable_live_replay_barrage_disable_android");
    }

    /**
     * Only the per-user live_enabled flag; isLiveAvailable calls this as its final check.
     */
    public static boolean isLiveEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-633053551")) {
            return ((Boolean) change.ipc$dispatch("-633053551", new Object[0])).booleanValue();
        } else if (ContactInterface.getInstance().getUserConfigBoolean("live_enabled", false, true)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLiveForceEndCommerceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-161036388")) {
            return ((Boolean) change.ipc$dispatch("-161036388", new Object[0])).booleanValue();
        }
        // Each call goes through isLiveGrayFeatureEnabled again; nothing here is cached.
        return isLiveGrayFeatureEnabled("enable_live_force_end_commerce_android");
    }

    public static boolean isLiveViewerEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "362564035")) {
            return ((Boolean) change.ipc$dispatch("362564035", new Object[0])).booleanValue();
        }
        // Read through the default-on helper, whose third argument to isGrayFeatureOpen is true.
        return isLiveGrayFeatureDefaultOn("enable_live_viewer_android");
    }

    public static boolean isLiveSlimEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1726764234")) {
            return ((Boolean) change.ipc$dispatch("1726764234", new Object[0])).booleanValue();
        }
        // A plain key read; the result isn't combined with any other switch.
        return isLiveGrayFeatureEnabled("enable_live_slim_241230_android");
    }

    /**
     * Also gates isOptAdCardUiEnabled, which needs this and its own key both on.
     */
    public static boolean isLiveAdvertisementV2Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "754668838")) {
            return ((Boolean) change.ipc$dispatch("754668838", new Object[0])).booleanValue();
        }
        return isLiveGrayFeatureEnabled("enable_live_advertisement_v2_android");
    }

    // Live gray switch that is off by default; an empty key throws in running mode 1.
    public static boolean isLiveGrayFeatureEnabled(@Nullable String key) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-839334396")) {
            return ((Boolean) change.ipc$dispatch("-839334396", new Object[]{key})).booleanValue();
        } else if (!TextUtils.isEmpty(key)) {
            // Queries the "live" namespace with false as the third argument; that and the value
            // returned for an empty key are all that set this helper apart from
            // isLiveGrayFeatureDefaultOn.
            return GaeaConfigInterface.getInstance().isGrayFeatureOpen("live", key, false);
        } else {
            // In debug mode an empty key throws a RuntimeException; every other running mode
            // returns false for it.
            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                throw new RuntimeException("isGaeGrayFeatureOpen null key");
            }
            return false;
        }
    }

    /**
     * Gray anchors get true, users isOverseaUser reports as oversea get false, and everyone else
     * gets true. Example: a user who isn't a gray anchor and isn't oversea gets true; the same
     * user marked oversea gets false.
     */
    public static boolean isLiveBlockedForUser() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "861211357")) {
            return ((Boolean) change.ipc$dispatch("861211357", new Object[0])).booleanValue();
        } else if (isAnchorGray()) {
            return true;
        } else {
            // The same isOverseaUser call with the same two flags (false, true) is made by
            // isLiveAvailable, so the two methods agree on who counts as oversea.
            if (ContactInterface.getInstance().isOverseaUser(AppContextHolder.getInstance().getApplication(), false, true)) {
                return false;
            }
            return true;
        }
    }

    // Live gray switch that is on by default; an empty key throws in running mode 1.
    public static boolean isLiveGrayFeatureDefaultOn(@Nullable String key) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-795446834")) {
            return ((Boolean) change.ipc$dispatch("-795446834", new Object[]{key})).booleanValue();
        } else if (!TextUtils.isEmpty(key)) {
            // Passes true as the third argument to isGrayFeatureOpen, where
            // isLiveGrayFeatureEnabled passes false.
            return GaeaConfigInterface.getInstance().isGrayFeatureOpen("live", key, true);
        } else {
            // Debug mode throws on an empty key; other modes return true, the opposite of
            // isLiveGrayFeatureEnabled, so a blank key never turns a default-on switch off.
            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                throw new RuntimeException("isGaeGrayFeatureOpen null key");
            }
            return true;
        }
    }

    /**
     * Reads a per-conversation extension rather than any global switch, so it doesn't depend on
     * isLiveAvailable.
     */
    public static boolean isLiveRecordSwitchOn(Conversation conversation) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-376674631")) {
            return ((Boolean) change.ipc$dispatch("-376674631", new Object[]{conversation})).booleanValue();
        } else if (conversation == null) {
            return false;
        } else {
            // Only the exact text "1" counts; a missing extension (if it comes back null) or any
            // other text gives false.
            if (TextUtils.equals(conversation.extension("liveRecordSwitcher"), "1")) {
                return true;
            }
            return false;
        }
    }

    /**
     * A conversation qualifies as a group chat with live available, or by its own record switch.
     * The group test runs first and may walk the whole isLiveAvailable chain; the record switch is
     * read only when that fails. Null gives false on both paths.
     */
    public static boolean isConversationLiveSupported(Conversation conversation) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1670976325")) {
            return ((Boolean) change.ipc$dispatch("1670976325", new Object[]{conversation})).booleanValue();
        } else if (isGroupLiveConversation(conversation) || isLiveRecordSwitchOn(conversation)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAudienceSupportLinkEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "22477110")) {
            return ((Boolean) change.ipc$dispatch("22477110", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        } else {
            // Outside debug mode the key alone decides.
            return isLiveGrayFeatureEnabled("check_audience_support_link_enabled_android");
        }
    }

    public static boolean isAggregateAudienceEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-619267809")) {
            return ((Boolean) change.ipc$dispatch("-619267809", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        } else {
            return isLiveGrayFeatureEnabled("aggregate_audiences_enter_room_enabled_android");
        }
    }

    /**
     * Group chats only; a null conversation gives false before isGroupChat is called.
     */
    public static boolean isGroupLiveConversation(Conversation conversation) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-717705388")) {
            return ((Boolean) change.ipc$dispatch("-717705388", new Object[]{conversation})).booleanValue();
        } else if (conversation == null || !conversation.isGroupChat()) {
            return false;
        } else {
            // For a group chat the answer is exactly isLiveAvailable's; nothing about the group
            // itself is checked beyond isGroupChat.
            return isLiveAvailable();
        }
    }

    public static boolean isHdBeautySdkTooLow() {
        IpChange change = $ipChange;
        // Stays false unless the comparison below sets it; it is returned on the normal path.
        boolean tooLow = false;
        if (AndroidInstantRuntime.support(change, "-1028163048")) {
            return ((Boolean) change.ipc$dispatch("-1028163048", new Object[0])).booleanValue();
        }
        // The minimum SDK comes from the cloud setting dt_live / hd_beauty_min_sdk as text.
        String minSdkText = CloudSettingMemCache.getInstance().getValue("dt_live", "hd_beauty_min_sdk");
        // Used when the setting is empty or null. Example: no setting on a device at SDK_INT 23
        // gives 23 < 24, so true; SDK_INT 24 gives false.
        int minSdk = 24;
        try {
            if (!TextUtils.isEmpty(minSdkText)) {
                // Example: a setting of "28" on a device at SDK_INT 26 gives 26 < 28, so true.
                // Text that isn't an integer throws NumberFormatException, caught below.
                minSdk = Integer.parseInt(minSdkText);
            }
            if (Build.VERSION.SDK_INT < minSdk) {
                tooLow = true;
            }
            return tooLow;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean isH266SoftwareDecodeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1054294424")) {
            return ((Boolean) change.ipc$dispatch("-1054294424", new Object[0])).booleanValue();
        } else if (!isLiveGrayFeatureEnabled("enable_live_h266_software_decode_241128_android") || LiveDecodeUtils.isSoftwareDecodeBlocked()) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isMsgSplitChannelEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1617840038")) {
            return ((Boolean) change.ipc$dispatch("-1617840038", new Object[0])).booleanValue();
        } else if ((ConfigValueReader.getBoolean(ResourceIds4.is_msg_split_channel, false) && isOverseaSendMsgFromCommentServiceEnabled()) || isSendMsgFromCommentServiceV5Enabled() || isLiveGrayFeatureEnabled("pm_msg_use_gae_android")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPmSdkOverseaEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1516198134")) {
            return ((Boolean) change.ipc$dispatch("1516198134", new Object[0])).booleanValue();
        } else if (!ConfigValueReader.getBoolean(ResourceIds4.is_use_pm_sdk_oversea, false) || !isLiveGrayFeatureDefaultOn("pm_sdk_oversea_v2_android")) {
            // Read through the default-on helper, so this fallback path gives true unless that key
            // is actually off.
            if (isLiveGrayFeatureDefaultOn("pm_sdk_services_v2_android")) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean isPwdWatchAnchorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1493983062")) {
            return ((Boolean) change.ipc$dispatch("1493983062", new Object[0])).booleanValue();
        }
        // Only the first call reads the key; afterwards the cached Boolean is returned even if the
        // remote switch changes.
        if (pwdWatchAnchorEnabled == null) {
            pwdWatchAnchorEnabled = Boolean.valueOf(isLiveGrayFeatureEnabled("enable_pwd_watch_anchor_v3_android"));
        }
        return pwdWatchAnchorEnabled.booleanValue();
    }

    public static boolean isLivePraiseConfigEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1449676489")) {
            return ((Boolean) change.ipc$dispatch("1449676489", new Object[0])).booleanValue();
        } else if (livePraiseConfigEnabled == null) {
            livePraiseConfigEnabled = Boolean.valueOf(isLiveGrayFeatureEnabled("enable_live_praise_config_1209_android"));
        }
        return livePraiseConfigEnabled.booleanValue();
    }

    public static boolean isAnchorAddGoodsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1581893847")) {
            return ((Boolean) change.ipc$dispatch("-1581893847", new Object[0])).booleanValue();
        } else if (anchorAddGoodsEnabled == null) {
            anchorAddGoodsEnabled = Boolean.valueOf(isLiveGrayFeatureEnabled("enable_anchor_add_goods"));
        }
        return anchorAddGoodsEnabled.booleanValue();
    }

    public static boolean isAnchorClarity1080pEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1975941223")) {
            return ((Boolean) change.ipc$dispatch("-1975941223", new Object[0])).booleanValue();
        } else if (isLiveGrayFeatureEnabled("enable_anchor_clarity_1080P_0919_android") || isLiveGrayFeatureEnabled("enable_anchor_clarity_1080P_0614_android") || isLiveGrayFeatureEnabled("enable_anchor_clarity_1080P_0725_android")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAnchorRecommendCardEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2013711912")) {
            return ((Boolean) change.ipc$dispatch("2013711912", new Object[0])).booleanValue();
        } else if (anchorRecommendCardEnabled == null) {
            anchorRecommendCardEnabled = Boolean.valueOf(isLiveGrayFeatureEnabled("enable_anchor_recommend_card"));
        }
        return anchorRecommendCardEnabled.booleanValue();
    }

    public static boolean isVideoPlayerCacheEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-613270452")) {
            return ((Boolean) change.ipc$dispatch("-613270452", new Object[0])).booleanValue();
        }
        if (videoPlayerCacheEnabled == null) {
            // Reads GaeaConfigKey.ENABLE_VIDEO_PLAYER_CACHE_KEY with getBoolean and true, not
            // through the "live" helpers, and keeps the first answer in videoPlayerCacheEnabled.
            videoPlayerCacheEnabled = Boolean.valueOf(GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_VIDEO_PLAYER_CACHE_KEY, true));
        }
        return videoPlayerCacheEnabled.booleanValue();
    }

    public static boolean isVideoEffectEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1549698899")) {
            return ((Boolean) change.ipc$dispatch("1549698899", new Object[0])).booleanValue();
        }
        if (videoEffectEnabled == null) {
            // Both parts are computed on the first call and cached together. Build.VERSION_CODES.O
            // is API 26, so a device below it caches false whatever the switch says. The switch is
            // read first, so it is queried even on old devices. An empty key can't happen here,
            // since the key is a literal.
            videoEffectEnabled = Boolean.valueOf(isLiveFeatureOn("enable_video_effect_0223_android", true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
        }
        return videoEffectEnabled.booleanValue();
    }

    public static boolean isQuickCommentDefaultCloseEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1016848970")) {
            return ((Boolean) change.ipc$dispatch("1016848970", new Object[0])).booleanValue();
        }
        // Named for a default-close behaviour, but this simply reports the key; true means the key
        // reads on.
        return isLiveGrayFeatureEnabled("enable_quick_comment_default_close_android");
    }

    public static boolean isColorfulCommentsAsPaymentEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-424431943")) {
            return ((Boolean) change.ipc$dispatch("-424431943", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            return true;
        } else {
            return isLiveGrayFeatureEnabled("colorful_comments_as_payment_1230_enabled_android");
        }
    }

    public static boolean isOptimiseDialogAdsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "931013915")) {
            return ((Boolean) change.ipc$dispatch("931013915", new Object[0])).booleanValue();
        }
        // A plain key read through isLiveGrayFeatureEnabled; no other switch is involved.
        return isLiveGrayFeatureEnabled("optimise_dialog_ads_1230_enabled_android");
    }

    public static boolean isGroupAbortStatisticEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-130083328")) {
            return ((Boolean) change.ipc$dispatch("-130083328", new Object[0])).booleanValue();
        }
        // Default-on helper: true is passed as the third argument to isGrayFeatureOpen.
        return isLiveGrayFeatureDefaultOn("enable_group_abort_statistic_android");
    }

    public static boolean isLiveCommerceAnchorRightsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "863425696")) {
            return ((Boolean) change.ipc$dispatch("863425696", new Object[0])).booleanValue();
        }
        // Default-on helper, independent of isLiveCommerceStopLiveEnabled and
        // isLiveCommerceAnchorStopLiveEnabled, which read other keys.
        return isLiveGrayFeatureDefaultOn("enable_live_commerce_anchor_rights_android");
    }

    public static boolean isLiveCommerceAnchorStopLiveEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-710304887")) {
            return ((Boolean) change.ipc$dispatch("-710304887", new Object[0])).booleanValue();
        }
        // Default-on helper; a separate key from enable_live_commerce_stop_live_android read
        // further down.
        return isLiveGrayFeatureDefaultOn("enable_live_commerce_anchor_stop_live_android");
    }

    public static boolean isOptimize1017Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "856125137")) {
            return ((Boolean) change.ipc$dispatch("856125137", new Object[0])).booleanValue();
        }
        // Each call queries the config again; no result is cached.
        return isLiveGrayFeatureEnabled("enable_optimize_1017_android");
    }

    public static boolean isGroupListStatisticsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-354604545")) {
            return ((Boolean) change.ipc$dispatch("-354604545", new Object[0])).booleanValue();
        }
        // Read through isLiveGrayFeatureEnabled; unrelated to isGroupAbortStatisticEnabled, which
        // uses the default-on helper.
        return isLiveGrayFeatureEnabled("enable_group_list_statistics_1209_android");
    }

    public static boolean isOptimizeAdsCardUiEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "132706947")) {
            return ((Boolean) change.ipc$dispatch("132706947", new Object[0])).booleanValue();
        }
        // A separate key from isOptAdCardUiEnabled's, and not gated on
        // isLiveAdvertisementV2Enabled.
        return isLiveGrayFeatureEnabled("enable_optimize_ads_card_ui_1017_android");
    }

    public static boolean isQuickNoteV3Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-594216352")) {
            return ((Boolean) change.ipc$dispatch("-594216352", new Object[0])).booleanValue();
        }
        // Default-on helper, so true is passed as the third argument.
        return isLiveGrayFeatureDefaultOn("enable_quick_note_v3_android");
    }

    public static boolean isH5LiveStatisticsPageEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-228444408")) {
            return ((Boolean) change.ipc$dispatch("-228444408", new Object[0])).booleanValue();
        }
        // Plain key read; nothing else decides the result.
        return isLiveGrayFeatureEnabled("enable_h5_live_statistics_page_1207_android");
    }

    public static boolean isOrgAuthChoosePeopleEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "775465261")) {
            return ((Boolean) change.ipc$dispatch("775465261", new Object[0])).booleanValue();
        }
        // Separate from enableOrgAuthViewScope, which reads its own key.
        return isLiveGrayFeatureEnabled("enable_org_auth_choose_people_android");
    }

    public static boolean isProjectionV4Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1318772602")) {
            return ((Boolean) change.ipc$dispatch("1318772602", new Object[0])).booleanValue();
        }
        // Default-on helper; isProjectionShowSmallEndEnabled reads a different key.
        return isLiveGrayFeatureDefaultOn("projection_and_enable_v4_android");
    }

    public static boolean isLiveEndMiniAppKeepAliveFalseEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "777834909")) {
            return ((Boolean) change.ipc$dispatch("777834909", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_end_mini_app_keep_alive_false_android");
    }

    public static boolean isQuickSpeedTimeReportOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-700148633")) {
            return ((Boolean) change.ipc$dispatch("-700148633", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_quick_speed_time_report_opt_0704_android");
    }

    public static boolean isHighFunctionCommerceJumpEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1589861820")) {
            return ((Boolean) change.ipc$dispatch("-1589861820", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_high_function_commerce_jump_android");
    }

    public static boolean isConversationMiniappEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-771614783")) {
            return ((Boolean) change.ipc$dispatch("-771614783", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("conversation_entrance_miniapp_enabled_android");
    }

    public static boolean isHolmesNetEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1304459379")) {
            return ((Boolean) change.ipc$dispatch("1304459379", new Object[0])).booleanValue();
        }
        // Separate from isPlayHolmesHeartBeatEnabled and isOptLiveHolmesEventEnabled, which read
        // their own keys.
        return isLiveGrayFeatureEnabled("enable_holmes_net_1017_android");
    }

    public static boolean isPauseReplayWhileAdEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2112343253")) {
            return ((Boolean) change.ipc$dispatch("2112343253", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_pause_replay_while_ad_displayed_android");
    }

    public static boolean isShareFloatWindowEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-74875949")) {
            return ((Boolean) change.ipc$dispatch("-74875949", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("share_float_window_among_other_app_v3_android");
    }

    public static boolean isLiveUseVideoKitWidgetEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-11746401")) {
            return ((Boolean) change.ipc$dispatch("-11746401", new Object[0])).booleanValue();
        }
        // Not a gray switch: reads ConfigKey.LIVE_ENABLE_USE_VIDEO_KIT_WIDGET through
        // ConfigKeyReader with false as the fallback argument.
        return ConfigKeyReader.getBoolean(ConfigKey.LIVE_ENABLE_USE_VIDEO_KIT_WIDGET, false);
    }

    public static boolean isDelayCheckLiveEndTaskEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-654442768")) {
            return ((Boolean) change.ipc$dispatch("-654442768", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_delay_check_live_end_task_android");
    }

    public static boolean isShareLiveUpgradeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1862993328")) {
            return ((Boolean) change.ipc$dispatch("1862993328", new Object[0])).booleanValue();
        }
        // Plain key read; nothing else is combined.
        return isLiveGrayFeatureEnabled("share_live_upgrade_enabled_and_v2_android");
    }

    public static boolean isPlayHolmesHeartBeatEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1982153997")) {
            return ((Boolean) change.ipc$dispatch("1982153997", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_play_holmes_heart_beat_android");
    }

    public static boolean isLiveClipOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-775017816")) {
            return ((Boolean) change.ipc$dispatch("-775017816", new Object[0])).booleanValue();
        }
        // Unrelated to isClipLiveEnabled and the other clip switches below, which each read their
        // own key.
        return isLiveGrayFeatureEnabled("enable_live_clip_opt_0919_android");
    }

    public static boolean isPublishLiveFailedStopPushEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-375337813")) {
            return ((Boolean) change.ipc$dispatch("-375337813", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_publish_live_failed_stop_push_android");
    }

    public static boolean isAvBarOnLiveCreateEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-841070822")) {
            return ((Boolean) change.ipc$dispatch("-841070822", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_av_bar_on_live_create_android");
    }

    public static boolean isLiveFaceBeautyDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1953712468")) {
            return ((Boolean) change.ipc$dispatch("1953712468", new Object[0])).booleanValue();
        }
        // Inverts a default-on key: true only when enable_live_face_beauty_android reads off. An
        // empty key would give true from the helper, hence false here.
        return !isLiveGrayFeatureDefaultOn("enable_live_face_beauty_android");
    }

    public static boolean isWatchRotationGestureEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "729142772")) {
            return ((Boolean) change.ipc$dispatch("729142772", new Object[0])).booleanValue();
        }
        // Default-on helper; independent of isWatchScaleGestureEnabled.
        return isLiveGrayFeatureDefaultOn("enable_watch_rotation_gesture_android");
    }

    public static boolean isWatchScaleGestureEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1124258292")) {
            return ((Boolean) change.ipc$dispatch("1124258292", new Object[0])).booleanValue();
        }
        // Default-on helper; independent of isWatchRotationGestureEnabled.
        return isLiveGrayFeatureDefaultOn("enable_watch_scale_gesture_android");
    }

    public static boolean isReportUserNetworkIpEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "200817626")) {
            return ((Boolean) change.ipc$dispatch("200817626", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_report_user_network_ip_android");
    }

    public static boolean isReplayAudioFocusEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "782163818")) {
            return ((Boolean) change.ipc$dispatch("782163818", new Object[0])).booleanValue();
        }
        // Plain key read; isLiveAbandonAudioFocusEnabled uses a different key.
        return isLiveGrayFeatureEnabled("enable_replay_autio_focus_0118_android");
    }

    public static boolean isColorPickerEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "495789390")) {
            return ((Boolean) change.ipc$dispatch("495789390", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_color_picker_android");
    }

    public static boolean isLiveRtsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1059275706")) {
            return ((Boolean) change.ipc$dispatch("1059275706", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_live_rts_android");
    }

    public static boolean isSendLiveStateEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1130495426")) {
            return ((Boolean) change.ipc$dispatch("1130495426", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_send_live_state_android");
    }

    public static boolean isLiveStatisticsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2048051794")) {
            return ((Boolean) change.ipc$dispatch("2048051794", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_statistics_0909_android");
    }

    public static boolean isLiveExtMotuAliplayerEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-651077105")) {
            return ((Boolean) change.ipc$dispatch("-651077105", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_live_ext_motu_aliplayer_android");
    }

    public static boolean isRemoveOldAnchorCodeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-258148447")) {
            return ((Boolean) change.ipc$dispatch("-258148447", new Object[0])).booleanValue();
        }
        // Separate from isRemoveOldAnchorActivityEnabled, which reads its own key.
        return isLiveGrayFeatureEnabled("remove_old_anchor_code_0614_android");
    }

    public static boolean isRecallMsgReplyOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2027329984")) {
            return ((Boolean) change.ipc$dispatch("-2027329984", new Object[0])).booleanValue();
        }
        // Not in the "live" namespace: reads GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT through
        // getBoolean with false.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT, false);
    }

    public static boolean isOptLiveSettingsEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-40335722")) {
            return ((Boolean) change.ipc$dispatch("-40335722", new Object[0])).booleanValue();
        }
        // Queries the "conf" namespace rather than "live", and bypasses the helpers, so there is
        // no empty-key check here.
        return GaeaConfigInterface.getInstance().isGrayFeatureOpen("conf", "opt_live_settings_0907_android", false);
    }

    // Live gray switch with a caller-supplied default; an empty key yields false and throws in running mode 1.
    public static boolean isLiveFeatureOn(@Nullable String key, boolean defaultValue) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "456817308")) {
            return ((Boolean) change.ipc$dispatch("456817308", new Object[]{key, Boolean.valueOf(defaultValue)})).booleanValue();
        } else if (!TextUtils.isEmpty(key)) {
            // Uses isGrayFeatureOpenConstant with the caller's value as the third argument and
            // true as the fourth, unlike the other two helpers, which call isGrayFeatureOpen.
            return GaeaConfigInterface.getInstance().isGrayFeatureOpenConstant("live", key, defaultValue, true);
        } else {
            // Debug mode throws on an empty key; other modes return false even when defaultValue
            // is true.
            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                throw new RuntimeException("isGaeGrayFeatureOpenConstant null key");
            }
            return false;
        }
    }

    public static boolean isReplayResolutionSetEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-853488400")) {
            return ((Boolean) change.ipc$dispatch("-853488400", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_replay_resolution_set_android");
    }

    public static boolean isReplayOpenAdsCardTimerV2Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1651101181")) {
            return ((Boolean) change.ipc$dispatch("1651101181", new Object[0])).booleanValue();
        } else if (!isOptAdCardStatisticEnabled() || !isLiveGrayFeatureEnabled("enable_replay_open_ads_card_timer_v2_android")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isReplayOpenAdsLocalTimerEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1119263482")) {
            return ((Boolean) change.ipc$dispatch("-1119263482", new Object[0])).booleanValue();
        }
        // A separate key from the v2 timer and not gated on the ad-card statistic switch.
        return isLiveGrayFeatureEnabled("enable_replay_open_ads_local_timer_android");
    }

    public static boolean isAnchorMoreToolsEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "388171442")) {
            return ((Boolean) change.ipc$dispatch("388171442", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_anchor_more_tools_entry_1118");
    }

    public static boolean isLiveCommentDegradeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-149052119")) {
            return ((Boolean) change.ipc$dispatch("-149052119", new Object[0])).booleanValue();
        }
        // Not a gray switch: reads the cloud setting im / live_comment_degrade through
        // MainModuleInterface with false as the fallback argument.
        return MainModuleInterface.getInstance().getCloudSettingBoolean("im", "live_comment_degrade", false);
    }

    public static boolean isLiveFullscreenAdDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-158247542")) {
            return ((Boolean) change.ipc$dispatch("-158247542", new Object[0])).booleanValue();
        }
        // Named for disabling, but returns the key's own value: true means fullscreen ads are
        // turned off.
        return isLiveGrayFeatureEnabled("disable_display_live_fullscreen_ad_android");
    }

    public static boolean isNpeFixEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "77709090")) {
            return ((Boolean) change.ipc$dispatch("77709090", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("npe_fix_0530_android");
    }

    public static boolean isCloudConfigEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1345447032")) {
            return ((Boolean) change.ipc$dispatch("-1345447032", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_cloud_config_android");
    }

    public static boolean isLiveRiskEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1835118536")) {
            return ((Boolean) change.ipc$dispatch("-1835118536", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_live_risk_1116_android");
    }

    public static boolean isCommerceLabel1080pEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1079445475")) {
            return ((Boolean) change.ipc$dispatch("-1079445475", new Object[0])).booleanValue();
        } else if (!isAnchorClarity1080pEnabled() || !isLiveGrayFeatureEnabled("enable_1080P_commerce_label_android")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isAdaptPlayForegroundServiceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1374256669")) {
            return ((Boolean) change.ipc$dispatch("-1374256669", new Object[0])).booleanValue();
        } else if (Doraemon.MODE_DEBUG == Doraemon.getRunningMode() || isLiveGrayFeatureEnabled("enable_adapt_play_live_foreground_service_android")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAnchorViewCrashFixEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1222582270")) {
            return ((Boolean) change.ipc$dispatch("1222582270", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("fix_anchor_view_crash_0907_android");
    }

    public static boolean isOptimizeAudienceLotteryJoinStatusEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1626335031")) {
            return ((Boolean) change.ipc$dispatch("1626335031", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_optimize_audience_lottery_join_status_android");
    }

    public static boolean isLotteryCommerceLabelEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-346228229")) {
            return ((Boolean) change.ipc$dispatch("-346228229", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_lottery_commerce_label_android");
    }

    public static boolean isOptToolboxPanelEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1187119013")) {
            return ((Boolean) change.ipc$dispatch("-1187119013", new Object[0])).booleanValue();
        }
        // Plain key read; nothing else is combined.
        return isLiveGrayFeatureEnabled("enable_opt_toolbox_panel_android");
    }

    public static boolean isTransmitShopCardMessageEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1001966830")) {
            return ((Boolean) change.ipc$dispatch("1001966830", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_transmit_shop_card_message_0704_android");
    }

    public static boolean isAudienceRecommendCardEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2001617417")) {
            return ((Boolean) change.ipc$dispatch("-2001617417", new Object[0])).booleanValue();
        }
        // Not cached, unlike isAnchorRecommendCardEnabled.
        return isLiveGrayFeatureEnabled("enable_audience_recommend_card");
    }

    public static boolean isAnchorSyncInteractiveConfigEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "565850422")) {
            return ((Boolean) change.ipc$dispatch("565850422", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_anchor_sync_interactive_config_android");
    }

    public static boolean isAudienceJumpShopListEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "291005453")) {
            return ((Boolean) change.ipc$dispatch("291005453", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_audience_jump_shop_list_android");
    }

    public static boolean isVideoKitReady() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-428944731")) {
            return ((Boolean) change.ipc$dispatch("-428944731", new Object[0])).booleanValue();
        }
        // Reads no config at all: returns VideoKitInterface's isReady as it stands at the moment
        // of the call.
        return VideoKitInterface.getInstance().isReady();
    }

    public static boolean isAssistantEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1024017473")) {
            return ((Boolean) change.ipc$dispatch("-1024017473", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_assistant_entry_android");
    }

    public static boolean isMotuDpAvBarDataEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1063660934")) {
            return ((Boolean) change.ipc$dispatch("1063660934", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_motu_dp_av_bar_data_android");
    }

    public static boolean isOptAdCardUiEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "151613157")) {
            return ((Boolean) change.ipc$dispatch("151613157", new Object[0])).booleanValue();
        } else if (!isLiveAdvertisementV2Enabled() || !isLiveGrayFeatureEnabled("enable_opt_ad_card_ui_1009_android")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isBarrageInputOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1610049686")) {
            return ((Boolean) change.ipc$dispatch("1610049686", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_barrage_input_opt_0314_android");
    }

    public static boolean isOptFetchLiveInfoEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1548109580")) {
            return ((Boolean) change.ipc$dispatch("1548109580", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_opt_fetch_live_info_1128_android");
    }

    public static boolean isOptFlashMinutesEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-909629821")) {
            return ((Boolean) change.ipc$dispatch("-909629821", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_flash_minutes_entry_android");
    }

    public static boolean isIgnoreSingleChatConvExpEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1625242629")) {
            return ((Boolean) change.ipc$dispatch("1625242629", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("ignore_single_chat_conv_exp_android");
    }

    public static boolean isOptLiveHolmesEventEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1333362046")) {
            return ((Boolean) change.ipc$dispatch("-1333362046", new Object[0])).booleanValue();
        }
        // Plain key read; independent of the other holmes switches.
        return isLiveGrayFeatureEnabled("enable_opt_live_holmes_event_241230_android");
    }

    public static boolean isOptRpcRoomInfoEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "682560024")) {
            return ((Boolean) change.ipc$dispatch("682560024", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_rpc_room_info_android");
    }

    public static boolean isAnchorLiveTimeTraceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1749561048")) {
            return ((Boolean) change.ipc$dispatch("-1749561048", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_anchor_live_time_trace_android");
    }

    public static boolean isOptComboMsgRegexReplaceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "726518892")) {
            return ((Boolean) change.ipc$dispatch("726518892", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_combo_msg_regex_replace_android");
    }

    public static boolean isOptFloatCardUiEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1074627898")) {
            return ((Boolean) change.ipc$dispatch("-1074627898", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_opt_float_card_ui_0909_v2_android");
    }

    public static boolean isOptGroupListDisplayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1250924711")) {
            return ((Boolean) change.ipc$dispatch("1250924711", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_group_list_display_android");
    }

    public static boolean isAudienceParseDefaultSubtitleLanEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-526324136")) {
            return ((Boolean) change.ipc$dispatch("-526324136", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_audience_parse_default_subtitle_lan_android");
    }

    public static boolean isOptCommerceKeyNotExistEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1421070722")) {
            return ((Boolean) change.ipc$dispatch("-1421070722", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() == Doraemon.MODE_RELEASE && !isLiveGrayFeatureEnabled("enable_opt_commerce_key_not_exist_android")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isAnchorPunchDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-793583601")) {
            return ((Boolean) change.ipc$dispatch("-793583601", new Object[0])).booleanValue();
        }
        // Inverts a default-on key: true only when anchor_punch_enable_v3_android reads off.
        // disablePunch reads a different key and doesn't follow this result.
        return !isLiveGrayFeatureDefaultOn("anchor_punch_enable_v3_android");
    }

    public static boolean isFetchLotteryDetailCheckEndEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1332536672")) {
            return ((Boolean) change.ipc$dispatch("1332536672", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_fetch_lottery_detail_check_end_v2_android");
    }

    public static boolean isLivePageAbortStatisticEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1251723800")) {
            return ((Boolean) change.ipc$dispatch("1251723800", new Object[0])).booleanValue();
        }
        // Separate from isGroupAbortStatisticEnabled, which uses another key and the default-on
        // helper.
        return isLiveGrayFeatureEnabled("enable_live_page_abort_statistic_android");
    }

    public static boolean isOptLiveCreateStartupEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "438738897")) {
            return ((Boolean) change.ipc$dispatch("438738897", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_opt_live_create_startup_android");
    }

    public static boolean isFixReplayAdDialogStateLossEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2130095106")) {
            return ((Boolean) change.ipc$dispatch("-2130095106", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_fix_replay_ad_dialog_state_loss_android");
    }

    public static boolean isLiveLotteryAnchorEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-359725901")) {
            return ((Boolean) change.ipc$dispatch("-359725901", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_live_lottery_anchor_entry_android");
    }

    public static boolean isServerNoStartLivePermissionTipEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-234706639")) {
            return ((Boolean) change.ipc$dispatch("-234706639", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_server_no_start_live_permission_tip");
    }

    public static boolean isRemoveTimingParamLiveTypeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-400309894")) {
            return ((Boolean) change.ipc$dispatch("-400309894", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_remove_timing_param_live_type");
    }

    public static boolean isOptForceStopLiveGuideEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-924184823")) {
            return ((Boolean) change.ipc$dispatch("-924184823", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_force_stop_live_guide_android");
    }

    public static boolean isVideoCompatFloatPlayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1697488960")) {
            return ((Boolean) change.ipc$dispatch("-1697488960", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_video_compat_float_play_android");
    }

    public static boolean isSubtitleMultiLansAnchorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-459450993")) {
            return ((Boolean) change.ipc$dispatch("-459450993", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_subtitle_multi_lans_anchor_android");
    }

    public static boolean isTeleInAnchorLivingEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1859147398")) {
            return ((Boolean) change.ipc$dispatch("1859147398", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("tele_in_anchor_living_v2_android");
    }

    public static boolean isVideoPlayPageSlideEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "361033831")) {
            return ((Boolean) change.ipc$dispatch("361033831", new Object[0])).booleanValue();
        }
        // Not a gray switch: reads ConfigKey.VIDEO_PLAY_PAGE_SLIDE through ConfigKeyReader with
        // true as the fallback argument.
        return ConfigKeyReader.getBoolean(ConfigKey.VIDEO_PLAY_PAGE_SLIDE, true);
    }

    public static boolean isFixClipCoverBarDivideZeroEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2044741725")) {
            return ((Boolean) change.ipc$dispatch("2044741725", new Object[0])).booleanValue();
        } else if (Doraemon.MODE_DEBUG == Doraemon.getRunningMode() || isLiveGrayFeatureEnabled("enable_fix_clip_cover_bar_divide_zero_android")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isFixClipPageDataNpeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "215502414")) {
            return ((Boolean) change.ipc$dispatch("215502414", new Object[0])).booleanValue();
        } else if (Doraemon.MODE_DEBUG == Doraemon.getRunningMode() || isLiveGrayFeatureEnabled("enable_fix_clip_page_data_npe_android")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isShowAdPercentEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-512430886")) {
            return ((Boolean) change.ipc$dispatch("-512430886", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_show_ad_percent_android");
    }

    public static boolean isSupportBackupPlaySiteEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1679925357")) {
            return ((Boolean) change.ipc$dispatch("-1679925357", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_support_backup_play_site_android");
    }

    public static boolean isMcsReplaceRtmpEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1428905111")) {
            return ((Boolean) change.ipc$dispatch("1428905111", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_mcs_replace_rtmp_v3_android");
    }

    public static boolean isFixPlayNotificationCrashEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2057856829")) {
            return ((Boolean) change.ipc$dispatch("-2057856829", new Object[0])).booleanValue();
        }
        // Default-on helper; the key has no platform suffix.
        return isLiveGrayFeatureDefaultOn("fix_play_notification_crash_1026");
    }

    public static boolean isOverseaSendMsgFromCommentServiceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "563121051")) {
            return ((Boolean) change.ipc$dispatch("563121051", new Object[0])).booleanValue();
        }
        // Also one half of the first path in isMsgSplitChannelEnabled, paired with the resource
        // flag is_msg_split_channel.
        return isLiveGrayFeatureEnabled("oversea_send_msg_from_comment_service_v5_android");
    }

    public static boolean isSendMsgFromCommentServiceV5Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-777543699")) {
            return ((Boolean) change.ipc$dispatch("-777543699", new Object[0])).booleanValue();
        }
        // On its own enough to make isMsgSplitChannelEnabled true.
        return isLiveGrayFeatureEnabled("send_msg_from_comment_service_v5_android");
    }

    public static boolean isOptSubtitleConfigCacheEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1289101858")) {
            return ((Boolean) change.ipc$dispatch("-1289101858", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_subtitle_config_cache_android");
    }

    public static boolean isOptOrgListSwitchEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1475129456")) {
            return ((Boolean) change.ipc$dispatch("-1475129456", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_opt_org_list_switch");
    }

    public static boolean isUtStatisticEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "863777958")) {
            return ((Boolean) change.ipc$dispatch("863777958", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_ut_statistic_0614_android");
    }

    public static boolean isAiChapterValueAddedEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1990831285")) {
            return ((Boolean) change.ipc$dispatch("-1990831285", new Object[0])).booleanValue();
        }
        // Independent of the other AI chapter switches further down, which each read their own
        // key.
        return isLiveGrayFeatureEnabled("enable_ai_chapter_value_added_android");
    }

    public static boolean isApplyAiSubtitleAudienceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1503589357")) {
            return ((Boolean) change.ipc$dispatch("1503589357", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_apply_ai_subtitle_audience");
    }

    public static boolean isAiWriteDisableToastEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-388673367")) {
            return ((Boolean) change.ipc$dispatch("-388673367", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_ai_write_disable_toast");
    }

    public static boolean isSecurityMarqueeAnchorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1993385368")) {
            return ((Boolean) change.ipc$dispatch("-1993385368", new Object[0])).booleanValue();
        }
        // Independent of isSecurityMarqueeAudienceEnabled; anchor and audience read separate keys.
        return isLiveGrayFeatureEnabled("enable_security_marquee_anchor_android");
    }

    public static boolean isSecurityMarqueeAudienceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1871553607")) {
            return ((Boolean) change.ipc$dispatch("-1871553607", new Object[0])).booleanValue();
        }
        // Audience side of the marquee, read separately from the anchor side.
        return isLiveGrayFeatureEnabled("enable_security_marquee_audience_android");
    }

    public static boolean isOptLiveForceEndActionButtonEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "400635240")) {
            return ((Boolean) change.ipc$dispatch("400635240", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_live_force_end_action_button_android");
    }

    public static boolean isLiveArtpUrlSupported() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1361673701")) {
            return ((Boolean) change.ipc$dispatch("1361673701", new Object[0])).booleanValue();
        } else if (isLiveGrayFeatureEnabled("support_live_artp_url_android") || CloudSettingReader.getBoolean("im", "support_live_artp_url", false)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDelaySubtitlePmEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "995010727")) {
            return ((Boolean) change.ipc$dispatch("995010727", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_delay_subtitle_pm_android");
    }

    public static boolean isOptLiveUiEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "934294852")) {
            return ((Boolean) change.ipc$dispatch("934294852", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_live_ui_1009_android");
    }

    public static boolean isDeleteReplayHttpDnsObjectEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "919164337")) {
            return ((Boolean) change.ipc$dispatch("919164337", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_delete_replay_http_dns_object_android");
    }

    public static boolean isOptLotteryEndEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2141421882")) {
            return ((Boolean) change.ipc$dispatch("2141421882", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_lottery_end_v2_android");
    }

    public static boolean isLinkMicAutoAgreeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1900830667")) {
            return ((Boolean) change.ipc$dispatch("-1900830667", new Object[0])).booleanValue();
        }
        // Not a gray switch: reads ConfigKey.LINK_MIC_AUTO_AGREE through ConfigKeyReader with
        // false.
        return ConfigKeyReader.getBoolean(ConfigKey.LINK_MIC_AUTO_AGREE, false);
    }

    public static boolean isFixChooseClipCoverThreadEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1235947214")) {
            return ((Boolean) change.ipc$dispatch("1235947214", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_fix_choose_clip_cover_thread_android");
    }

    public static boolean isFixLiveListItemEditedTimeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-917908506")) {
            return ((Boolean) change.ipc$dispatch("-917908506", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_fix_live_list_item_edited_time_issue");
    }

    public static boolean isFixPraiseBtnNotCenterEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "748181890")) {
            return ((Boolean) change.ipc$dispatch("748181890", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_fix_praise_btn_not_center_android");
    }

    public static boolean isProjectionShowSmallEndEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1425834874")) {
            return ((Boolean) change.ipc$dispatch("-1425834874", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("projection_show_small_end_android");
    }

    public static boolean isLiveAbandonAudioFocusEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "798417052")) {
            return ((Boolean) change.ipc$dispatch("798417052", new Object[0])).booleanValue();
        }
        // Plain key read; separate from isReplayAudioFocusEnabled.
        return isLiveGrayFeatureEnabled("enable_live_abandon_audio_focus");
    }

    public static boolean isH266SubtitleSourceEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "685629898")) {
            return ((Boolean) change.ipc$dispatch("685629898", new Object[0])).booleanValue();
        } else if (!isH266SoftwareDecodeEnabled() || !isLiveGrayFeatureEnabled("enable_live_h266_subtitle_source_241128_android")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isOptAdCardStatisticEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-401955207")) {
            return ((Boolean) change.ipc$dispatch("-401955207", new Object[0])).booleanValue();
        }
        // Also the gate for isReplayOpenAdsCardTimerV2Enabled.
        return isLiveGrayFeatureEnabled("enable_opt_ad_card_statistic_1009_android");
    }

    public static boolean isOptAnchorSingleActionTipEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-455870178")) {
            return ((Boolean) change.ipc$dispatch("-455870178", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_anchor_single_action_tip_v2_android");
    }

    public static boolean isOptAudioManagerCallbackThreadEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-773700090")) {
            return ((Boolean) change.ipc$dispatch("-773700090", new Object[0])).booleanValue();
        }
        // Plain key read; the key has no platform suffix.
        return isLiveGrayFeatureEnabled("enable_opt_audio_manager_callback_thread");
    }

    public static boolean isOptCreateLiveClarifyParamNpeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-693478698")) {
            return ((Boolean) change.ipc$dispatch("-693478698", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_opt_create_live_clarify_param_npe_android");
    }

    public static boolean isLivePlayerBufferEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1028667233")) {
            return ((Boolean) change.ipc$dispatch("1028667233", new Object[0])).booleanValue();
        }
        // Default-on helper; separate from isLivePlayerStartBufferEnabled.
        return isLiveGrayFeatureDefaultOn("lv_player_buffer_android");
    }

    public static boolean isLivePlayerStartBufferEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "334354847")) {
            return ((Boolean) change.ipc$dispatch("334354847", new Object[0])).booleanValue();
        }
        // Default-on helper; separate from isLivePlayerBufferEnabled.
        return isLiveGrayFeatureDefaultOn("lv_player_start_buffer_android");
    }

    public static boolean isCreateLivePageAdEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-31650121")) {
            return ((Boolean) change.ipc$dispatch("-31650121", new Object[0])).booleanValue();
        }
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_create_live_page_ad_android");
    }

    public static boolean isOptHalfFetchWatchInfoEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1314258698")) {
            return ((Boolean) change.ipc$dispatch("-1314258698", new Object[0])).booleanValue();
        }
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_opt_half_fetch_watch_info_android");
    }

    public static boolean isLiveAnchorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1505459930")) {
            return ((Boolean) change.ipc$dispatch("-1505459930", new Object[0])).booleanValue();
        }
        // Also the first gate in isLiveAvailable: when this reads off, isLiveAvailable returns
        // false before any other check.
        return isLiveGrayFeatureDefaultOn("enable_live_anchor_android");
    }

    public static boolean isCreateLiveLandscapeModeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1535828009")) {
            return ((Boolean) change.ipc$dispatch("1535828009", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_create_live_landscape_mode_android");
    }

    public static boolean isDefaultNotAllowAudienceLinkMicEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2061881215")) {
            return ((Boolean) change.ipc$dispatch("-2061881215", new Object[0])).booleanValue();
        }
        // Default-on helper; true here is the answer about not allowing link mic, and is not
        // inverted.
        return isLiveGrayFeatureDefaultOn("enable_default_not_allow_audience_link_mic_android");
    }

    public static boolean isLiveClassroomEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1727704342")) {
            return ((Boolean) change.ipc$dispatch("1727704342", new Object[0])).booleanValue();
        }
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_live_classroom_android");
    }

    // Sends "0" when closed is true and "1" otherwise.
    public static void setGroupLiveSwitch2(Conversation conversation, boolean closed) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1099469887")) {
            change.ipc$dispatch("-1099469887", new Object[]{conversation, Boolean.valueOf(closed)});
        } else if (conversation != null) {
            // Example: closed = true keeps "0"; closed = false replaces it with "1".
            String state = "0";
            if (!closed) {
                state = "1";
            }
            // Passes the conversation's id, the state text and null as the third argument; this
            // method returns nothing to its caller.
            LiveServiceFactory.getService().setGroupLiveSwitch(conversation.conversationId(), state, null);
        }
    }

    // The clip editor's switches. Their keys are named here, in the "live" namespace.

    public static boolean isGrayFeatureOpen(String key) {
        // Passes any key straight to isLiveGrayFeatureEnabled, so an empty key gives false, or
        // throws in debug mode.
        return isLiveGrayFeatureEnabled(key);
    }

    /** Dragging the clip timeline's play line (and the layout made for it). */
    public static boolean isClipTimelineDragEnabled() {
        // Methods from here on have no hook check of their own; only the helper's applies.
        return isLiveGrayFeatureEnabled("enable_clip_timeline_drag_android");
    }

    /**
     * Same answer as isClipTimelineDragEnabled, which it simply calls.
     */
    public static boolean isLineDragEnabled() {
        return isClipTimelineDragEnabled();
    }

    /** Sprite thumbnails loaded as the server makes them, instead of once. */
    public static boolean isClipSpriteAsyncLoadEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_clip_sprite_async_load_android");
    }

    /** The clip editor's AI-written intro and its paid rights. */
    public static boolean isClipAiIntroEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_clip_ai_intro_android");
    }

    /**
     * Separate from isClipSpriteAsyncLoadEnabled; each reads its own key.
     */
    public static boolean isSpriteDecodeOptEnabled() {
        return isLiveGrayFeatureEnabled("enable_sprite_decode_opt_android");
    }

    /** A close button on the commerce upgrade dialogs. */
    public static boolean isCommerceDialogCloseEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_commerce_dialog_close_android");
    }

    /** The anchor page without the legacy one. */
    public static boolean isRemoveOldAnchorActivityEnabled() {
        // Separate from isRemoveOldAnchorCodeEnabled, which reads another key.
        return isLiveGrayFeatureEnabled("enable_remove_old_anchor_activity_android");
    }

    /** The anchor screen clears while the beauty settings show. */
    public static boolean isStartLiveBeautyClearScreenEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_start_live_beauty_clear_screen_android");
    }

    /** The slide live page opens from any screen in front. */
    public static boolean isSlideLiveEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_slide_live_android");
    }

    /** A resumed live goes back to the live page already open. */
    public static boolean isResumeLiveClearTopEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_resume_live_clear_top_android");
    }

    /** The live page plays at once as it opens. */
    public static boolean isPlayerEnterAnimEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_player_enter_anim_android");
    }

    /** Commerce rights stop a live that exceeds them. */
    public static boolean isLiveCommerceStopLiveEnabled() {
        // Separate from isLiveCommerceAnchorStopLiveEnabled, which uses another key and the
        // default-on helper.
        return isLiveGrayFeatureEnabled("enable_live_commerce_stop_live_android");
    }

    /** Chapter editing of a replay. */
    public static boolean isChapterEditEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_chapter_edit_android");
    }

    /** The start-live rights: forced dark share settings that close on a range change. */
    public static boolean isStartLiveRightsEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_start_live_rights_android");
    }

    /** Choosing the people and departments of the org who may watch. */
    public static boolean isViewScopeEnabled() {
        // Separate from enableOrgAuthViewScope and isOrgAuthChoosePeopleEnabled; each reads its
        // own key.
        return isLiveGrayFeatureEnabled("enable_live_view_scope_android");
    }

    /** Watching with a password. */
    public static boolean isWatchPasswordEnabled() {
        // Separate from isPwdWatchAnchorEnabled, which reads another key and caches it.
        return isLiveGrayFeatureEnabled("enable_live_watch_password_android");
    }

    /** Tracking the linked-groups entry outside the group range. */
    public static boolean isLinkGroupRangeTrackEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_link_group_range_track_android");
    }

    /** The clip editor's intro input takes the focus when the keyboard shows. */
    public static boolean isClipEditTextFocusEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_clip_edit_text_focus_android");
    }

    /** A clip is sent through the multi-choice chat picker. */
    public static boolean isChooseConversationMultiModeEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_choose_conversation_multi_mode_android");
    }

    /** A clip of no length is refused before it is made. */
    public static boolean isClipBugfixEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_clip_bugfix_android");
    }

    /** The room's "more" menu leads to customer service and help rather than questions and feedback. */
    public static boolean isNewHelperEntryEnabled() {
        // Separate from isCustomerServiceEntryEnabled, which reads its own key.
        return isLiveGrayFeatureEnabled("enable_live_new_helper_entry_android");
    }

    /** Live notes open only in portrait, checked by the screen's orientation. */
    public static boolean isLiveNoteOptEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_note_opt_android");
    }

    /** Sharing sits in its own toolbar button rather than in the "more" menu. */
    public static boolean isShareEntryEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_live_share_entry_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isFeedbackEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_feedback_android");
    }

    /**
     * Plain key read; nothing cached.
     */
    public static boolean isFunctionsOptEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_functions_opt_android");
    }

    /** Clipping a live while it plays. */
    public static boolean isClipLiveEnabled() {
        // Separate from isLiveClipOptEnabled, which reads another key.
        return isLiveGrayFeatureEnabled("enable_live_clip_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isPlayerSubtitleSupportEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_player_subtitle_android");
    }

    /**
     * Returns the key's value as is; true means the key enable_live_remove_red_dot_android reads
     * on.
     */
    public static boolean isLiveRedDotRemoved() {
        return isLiveGrayFeatureEnabled("enable_live_remove_red_dot_android");
    }

    /** A report names the live's org too. */
    public static boolean isLiveReportParamsOptEnabled() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_live_report_params_opt_android");
    }

    /** Casting is refused with a reason while linked in or watermarked. */
    public static boolean isLiveProjectionFixEnabled() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_projection_fix_android");
    }

    /**
     * One of several AI chapter keys (with isLiveAiChapterEnabled, isAiChapterDefaultOff,
     * isAiChapterLimitFreeEnabled and isAiChapterValueAddedEnabled); none of them reads another.
     */
    public static boolean isAiChapterEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_ai_chapter_android");
    }

    /**
     * Plain key read; nothing cached.
     */
    public static boolean isBeautyPanelHideEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_beauty_panel_hide_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isCustomerServiceEntryEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_customer_service_entry_android");
    }

    /**
     * Plain key read; nothing cached.
     */
    public static boolean isNewCreatePageEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_new_create_page_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isPrivateTipsAlwaysShown() {
        return isLiveGrayFeatureEnabled("enable_live_private_tips_always_android");
    }

    /**
     * Plain key read; nothing cached.
     */
    public static boolean isFinishWithoutDelayEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_create_finish_no_delay_android");
    }

    /**
     * Returns the key's value as is; true means its key reads on, not that AI chapters are on.
     */
    public static boolean isAiChapterDefaultOff() {
        return isLiveGrayFeatureEnabled("enable_live_ai_chapter_default_off_android");
    }

    /**
     * Returns the key's value as is; independent of isDefaultNotAllowAudienceLinkMicEnabled, which
     * uses another key.
     */
    public static boolean isLinkMicDefaultOff() {
        return isLiveGrayFeatureEnabled("enable_live_link_mic_default_off_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isAiChapterLimitFreeEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_ai_chapter_limit_free_android");
    }

    /**
     * Plain key read; separate from isPlayerSubtitleSupportEnabled.
     */
    public static boolean isConfigSubtitleEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_config_subtitle_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isPriWatchPermissionOptEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_pri_watch_permission_opt_android");
    }

    /**
     * Plain key read; nothing cached.
     */
    public static boolean isReportLiveStreamBizEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_report_stream_biz_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean isRestartLiveEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_restart_live_android");
    }

    /**
     * Separate from isAiChapterEnabled despite the similar name; it reads
     * enable_live_ai_chapter_setting_android.
     */
    public static boolean isLiveAiChapterEnabled() {
        return isLiveGrayFeatureEnabled("enable_live_ai_chapter_setting_android");
    }

    /** A live paused by the page going to the background plays on when it comes back. */
    public static boolean enablePlayOnResume() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_play_on_resume_android");
    }

    /** The room's back handling stays on for every back press, not only until it first let go. */
    public static boolean keepBackPressCallback() {
        // Plain key read; nothing cached.
        return isLiveGrayFeatureEnabled("enable_live_keep_back_press_callback_android");
    }

    /** The room keeps its content clear of the system bars and the cutout. */
    public static boolean enableSafeArea() {
        // Plain key read through isLiveGrayFeatureEnabled.
        return isLiveGrayFeatureEnabled("enable_live_safe_area_android");
    }

    /** The live's cover goes once the first frame shows. */
    public static boolean enableHideCoverAfterFirstFrame() {
        // Separate from isDelayHidePlayCoverEnabled, which reads its own key.
        return isLiveGrayFeatureEnabled("enable_live_hide_cover_after_first_frame_android");
    }

    /** A room page coming to the front closes the live's float window. */
    public static boolean enableDestroyFloatingWindowOnStart() {
        // Default-on helper, unlike most switches in this last group.
        return isLiveGrayFeatureDefaultOn("enable_live_destroy_float_window_on_start_android");
    }

    /** The anchor page sends config changes through the typed (masked) update. */
    public static boolean enableUpdateLiveConfigV2() {
        // Default-on helper, so a blank key or a true third argument keeps this on.
        return isLiveGrayFeatureDefaultOn("enable_update_live_config_v2_android");
    }

    /**
     * Separate from isAnchorRecommendCardEnabled and isAudienceRecommendCardEnabled; each reads
     * its own key.
     */
    public static boolean enableRecommendCard() {
        return isLiveGrayFeatureEnabled("enable_live_recommend_card_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean enablePromoteProduct() {
        return isLiveGrayFeatureEnabled("enable_live_promote_product_android");
    }

    /**
     * Default-on helper for this key.
     */
    public static boolean enableCheckRoomViewPermission() {
        return isLiveGrayFeatureDefaultOn("enable_check_room_view_permission_android");
    }

    /**
     * Separate from the three 1080p clarity keys read by isAnchorClarity1080pEnabled.
     */
    public static boolean enable1080Bitrate() {
        return isLiveGrayFeatureEnabled("enable_live_1080_bitrate_android");
    }

    /**
     * Returns its own key's value; it doesn't consult isAnchorPunchDisabled, so the two can
     * disagree.
     */
    public static boolean disablePunch() {
        return isLiveGrayFeatureEnabled("disable_live_punch_android");
    }

    /**
     * Plain key read through isLiveGrayFeatureEnabled.
     */
    public static boolean enableOrgAuthViewScope() {
        return isLiveGrayFeatureEnabled("enable_org_auth_view_scope_android");
    }

    /** The anchor asks for the microphone alone when link mic is off. */
    public static boolean enableMicPermissionCheck() {
        // Default-on helper for this key.
        return isLiveGrayFeatureDefaultOn("enable_live_mic_permission_check_android");
    }
}
