/*
 * Answers the IM client's feature switches and tuning numbers. Each method reads remote config,
 * mostly module "im" through isImConfigEnabled and getImConfigString, and often combines that with
 * device, build-mode, membership or gray checks. Many answers are built from others in this class:
 * isGatedByKey and isConfigOpen wrap isImConfigEnabled with a false fallback, isInReplyWhiteList
 * drives several numbered switches from the reply config's white list, and the AI summary, burn
 * chat, album, VIP and category checks call one another. Most methods read config afresh on every
 * call, but a few keep their first answer in public static fields until those fields are reset.
 * Many methods first ask AndroidInstantRuntime whether their string id is supported, and if so
 * return ipc$dispatch's result without running the body. The numeric getters replace or clamp
 * out-of-range config values with fixed fallbacks, so callers always get a number inside a known
 * range.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkbase.domain.DDDomain;
import com.alibaba.android.dingtalkbase.foldable.FoldableUtils;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;
import com.alibaba.android.dingtalkim.base.gray.HomeSessionV7Gray;
import com.alibaba.android.dingtalkim.common.SmallGiftBadgeModel;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.android.dingtalkim.menu.model.ReplyCfgModel;
import com.alibaba.android.dingtalkim.session.aiagent.AIAgentGray;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.android.task.base.interfaces.TaskInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.image.track.DoraemonTrack;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and no instance state exists. The public Boolean and List fields act as
 * lazy caches for single getters, where null means not yet read, and because they are public any
 * code can reset or overwrite them.
 */
public class FeatureFlags3 {
    /**
     * Cache behind getChatVideoShootingConfig. It is volatile so that a value written on one
     * thread is seen on others. A null or empty value is never treated as cached, because the
     * getter fetches again while the field is empty.
     */
    public static volatile String chatVideoShootingConfig;
    /**
     * Lazy cache for isGroupImCardSummaryEnabled. Null means not yet read. Once it is set, later
     * changes to the remote key are not seen until the field is set back to null.
     */
    public static Boolean cachedFlag2;
    /**
     * Lazy cache for isImAccessibilityEnabled. Null means not yet read, and the first stored
     * answer is returned on every later call.
     */
    public static Boolean cachedFlag3;
    /**
     * Lazy cache for isEnImCardSummaryEnabled. It follows the same null-means-unread rule as the
     * other Boolean caches here.
     */
    public static Boolean cachedEnImCardSummary;
    /**
     * Lazy cache for isMsgQuicklyReplyEnabled. It holds the OR of the legacy quick-reply config
     * and the v2 gated key, as computed on the first call.
     */
    public static Boolean cachedQuickReplyEnabled;
    /**
     * Cache of the parsed ids behind getTongyiQianwenCids. It is volatile so other threads see the
     * published list, and it stays null after a parse failure so the next call tries again.
     */
    public static volatile List<Long> conversationIds;
    public static Boolean cachedFlag4;

    /**
     * Internal devices get true without reading config. Elsewhere the key, read with fallback true
     * and not user-private, and MainModuleInterface's AI availability must both hold. Because of
     * &&, AI availability is only asked when the key is on. isAiSummaryEnabled returns exactly
     * this answer.
     */
    public static boolean isMessageAiSummaryEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("message_ai_summary_android", true, false) && MainModuleInterface.getInstance().isAiAvailable();
    }

    /**
     * Unlike the summary switch, this one has no AI availability check. Internal devices return
     * true, and other devices depend only on the key, read with fallback false and not
     * user-private.
     */
    public static boolean isMsgAiSummaryGifEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("enable_msg_ai_summary_gif_android", false, false);
    }

    /**
     * There are two ways to enable burn chat. The realm path needs both the realm-user switch and
     * BurnChatHelper's realm support. If either is missing, the force key alone can still turn it
     * on.
     */
    public static boolean isBurnChatEnabled() {
        if (isBurnChatForRealmUserEnabled() && BurnChatHelper.isRealmSupported()) {
            return true;
        }
        return isImConfigEnabled("force_enable_burn_chat_v2_android", false, false);
    }

    /**
     * Requires API level 24 (N) or higher plus at least one device condition: internal device,
     * large screen, tablet or freeform mode. The tablet check always runs and the other checks run
     * until one is true, all before the SDK test. Example: a phone on API 23 in freeform mode gets
     * false, and an internal device on API 26 gets true.
     */
    public static boolean isSdk24AndFeatureEnabled() {
        boolean isPadInScreen = DeviceCheck.isTabletDevice();
        boolean enabled = DeviceCheck.isInternalDevice() || ScreenState.isLargeScreen() || isPadInScreen || ScreenState.isFreeformMode();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && enabled;
    }

    /**
     * Internal devices return true. Otherwise the tail key, read with fallback false, and AI
     * availability must both hold, and AI availability is skipped when the key is off.
     * isImageMessageAiTailEnabled builds on this method.
     */
    public static boolean isMessageAiTailEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("message_ai_tail_android", false, false) && MainModuleInterface.getInstance().isAiAvailable();
    }

    /**
     * Reads the count as text with fallback "9" and accepts only 2 through 24 inclusive. Any other
     * value, and any text that does not parse, gives 9. Examples: "12" gives 12, "2" gives 2, "1"
     * gives 9, "25" gives 9, "abc" gives 9.
     */
    public static int getMinPhotoCountForAlbum() {
        String result = GaeaConfigInterface.getInstance().getStringValue("im", "min_photo_count_for_use_album_automaticlly", "9", false);
        int count = 9;
        // Integer.parseInt throws on null, empty or non-numeric text. The empty catch keeps the
        // initial 9, which then passes the range check.
        try {
            count = Integer.parseInt(result);
        } catch (Exception ignore) {
        }
        return count >= 2 && count <= 24 ? count : 9;
    }

    /**
     * The first call reads the key, with fallback false and user-private, into cachedFlag2, and
     * later calls return that stored value. There is no locking, so threads making the first call
     * together may each read the config; the last write is the one kept.
     */
    public static boolean isGroupImCardSummaryEnabled() {
        if (cachedFlag2 == null) {
            cachedFlag2 = isImConfigEnabled("group_im_card_summary_android", false, true);
        }
        return cachedFlag2;
    }

    /**
     * The checks run in priority order. The general degrade switch forces false before anything
     * else. Then activity-level shooting support, then the legacy TAOPAI_SDK_UPGRADE config, and
     * last the newer general key each get a chance to return true.
     */
    public static boolean isTaopaiCameraEnabled() {
        if (GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_degrade_android", false, true)) {
            return false;
        }
        if (ActivityUtils.isTaopaiShootingSupported()) {
            return true;
        }
        if (ConfigInterface.getInstance().getBoolean(ConfigKey.TAOPAI_SDK_UPGRADE_FOR_SHOOTING_ENABLE, false)) {
            return true;
        }
        // Reached only when every earlier path failed. The value read here is logged under the
        // "IMGrayUtil" tag and then returned unchanged.
        boolean readFromNewConfig = GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_force_0615_android", false, false);
        ImLogger.info("IMGrayUtil", "apply taopai config false, try to read new config=", readFromNewConfig);
        return readFromNewConfig;
    }

    /**
     * Either of two keys, both read with fallback false and user-private, turns support on. The
     * second key is read only when the first is off. canSaveLongTextEmotion requires this method
     * to be true.
     */
    public static boolean isVipTextEmotionSupported() {
        return isImConfigEnabled("support_vip_text_emotion_1107_android", false, true)
                || isImConfigEnabled("support_vip_text_emotion_v2_1107_android", false, true);
    }

    /** Whether sending an album asks for the membership benefit first; no source names the key. */
    public static boolean isVipAlbumEnabled() {
        // The key is read with fallback false and user-private, and it is read afresh on every
        // call with no caching.
        return isImConfigEnabled("vip_image_album_android", false, true);
    }

    /**
     * Same lazy pattern as isGroupImCardSummaryEnabled, but the key's fallback is true. The first
     * answer sits in cachedEnImCardSummary until that field is cleared.
     */
    public static boolean isEnImCardSummaryEnabled() {
        if (cachedEnImCardSummary == null) {
            cachedEnImCardSummary = isImConfigEnabled("en_im_card_summary_2_android", true, true);
        }
        return cachedEnImCardSummary;
    }

    /**
     * The text is parsed with 30 as parseIntOrDefault's fallback, and any result that is not
     * positive is also replaced by 30. Examples: "50" gives 50, "0" gives 30, "-3" gives 30, and
     * an empty string goes through the fallback.
     */
    public static int getForwardBatchSize() {
        String jsonValue = GaeaConfigInterface.getInstance().getString("im", "forward_batch_batches_size_android", "");
        int size = NumberUtils.parseIntOrDefault(jsonValue, 30);
        return size > 0 ? size : 30;
    }

    /** The IM switch key, off unless set. */
    public static boolean isConfigOpen(String key) {
        // This is the same lookup as isGatedByKey: module "im", fallback false, user-private. A
        // null or empty key gives false through isImConfigEnabled. Several dispatching methods
        // further down call this one.
        return isImConfigEnabled(key, false, true);
    }

    /**
     * Reads the same key as enUseTemplateForFamilyEnabled, but with fallback false instead of
     * BuildEnv.isGrayBuild(), so the two can differ wherever the fallback is used.
     * isConversationEligible uses this variant.
     */
    public static boolean isUseTemplateForFamilyEnabled() {
        return isConfigOpen("use_template_for_family_android");
    }

    /**
     * Besides its direct callers, isNewCreateGroupAndCoolAppEnabled uses this as its second way
     * in.
     */
    public static boolean isCoolAppGroupEnabled() {
        return isConfigOpen("cool_app_group_android");
    }

    /** AI summaries of messages, while AI features are offered. */
    public static boolean isAiSummaryEnabled() {
        // Calls isMessageAiSummaryEnabled directly, so internal devices get true here too. Both AI
        // summary tail switches further down go through this method.
        return isMessageAiSummaryEnabled();
    }

    /**
     * The shared reader for module "im" switches. A null or empty key gives false even when
     * defaultValue is true; otherwise the key, fallback and privacy flag go to GaeaConfigInterface
     * unchanged. Most switches in this class reach config through here, directly or through
     * isGatedByKey and isConfigOpen.
     */
    public static boolean isImConfigEnabled(String key, boolean defaultValue, boolean isUserPrivacy) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", key, defaultValue, isUserPrivacy);
    }

    /**
     * The HTTP download key is read only when GrayConfigUtil reports that request channels can be
     * set. Otherwise the method returns false without touching config.
     */
    public static boolean isHttpDownloadEmoEnabled() {
        if (!GrayConfigUtil.isSetRequestChannelSupported()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "use_http_download_emo_1107_android", false, true);
    }

    /**
     * Any running mode other than release returns true without reading config. Release builds read
     * the general-module key.
     */
    public static boolean isVideoPreviewNavToDdEnabled() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE
                || GaeaConfigInterface.getInstance().getBoolean("general", "video_preview_nav_to_dd_android", false, true);
    }

    /**
     * Same pattern as isVideoPreviewNavToDdEnabled, but with its own general key. Non-release
     * modes always get true.
     */
    public static boolean isVideoPreviewNavToPhotokitEnabled() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE
                || GaeaConfigInterface.getInstance().getBoolean("general", "video_preview_nav_to_photokit_android", false, true);
    }

    /**
     * An education group qualifies first. Otherwise a family group qualifies only while the
     * family-template switch is on, and because of &&, ConversationUtils.isFamilyGroup is not
     * asked when that switch is off.
     */
    public static boolean isConversationEligible(Conversation conversation) {
        if (isEduGroupConversation(conversation)) {
            return true;
        }
        if (EduGroupUtils.isEduGroup(conversation)) {
            return true;
        }
        return isUseTemplateForFamilyEnabled() && ConversationUtils.isFamilyGroup(conversation);
    }

    /**
     * When the config text is non-empty it is parsed as a byte count and raised to at least
     * 1048576 (1 MiB). When the text is empty or absent the result is 3698688 bytes (3612 KiB).
     * Examples: "500000" gives 1048576, and "5242880" gives 5242880.
     */
    public static long getMsgImageAttachmentLimitSize() {
        String dynamicLimit = MainModuleInterface.getInstance().getConfigString("im", "msg_image_with_attachment_limit_size", "");
        if (!TextUtils.isEmpty(dynamicLimit)) {
            long bytes = NumberUtils.parseLongSafe(dynamicLimit);
            // The floor applies to any parsed value, including whatever parseLongSafe returns for
            // text it cannot read, so a configured limit never falls below 1 MiB.
            if (bytes < 1048576L) {
                bytes = 1048576L;
            }
            return bytes;
        }
        return 3698688L;
    }

    /**
     * Same scheme as the attachment limit, with a floor of 153600 bytes (150 KiB) and a default of
     * 1048576 bytes (1 MiB) when the text is empty. Example: "100000" gives 153600, and "2097152"
     * gives 2097152.
     */
    public static long getMsgImageCompressLimitSize() {
        String dynamicLimit = MainModuleInterface.getInstance().getConfigString("im", "msg_image_need_compress_limit_size", "");
        if (!TextUtils.isEmpty(dynamicLimit)) {
            long bytes = NumberUtils.parseLongSafe(dynamicLimit);
            if (bytes < 153600L) {
                bytes = 153600L;
            }
            return bytes;
        }
        return 1048576L;
    }

    /**
     * AI search must be on through SEARCH_IS_ENABLE_AI_SEARCH before the search-module guide key
     * is read. When AI search is off, the guide is off without a second lookup.
     */
    public static boolean isAiSearchChatHomeGuideEnabled() {
        return isSearchAiEnabled()
                && GaeaConfigInterface.getInstance().getBoolean("search", "enable_ai_search_chat_home_show_guide_android", false, true);
    }

    /**
     * The first call combines the legacy MSG_QUICKLY_REPLY_ENABLED config with the v2 gated key,
     * and either one being on makes the stored answer true. Later calls return
     * cachedQuickReplyEnabled with no lookups.
     */
    public static boolean isMsgQuicklyReplyEnabled() {
        if (null == cachedQuickReplyEnabled) {
            cachedQuickReplyEnabled = ConfigInterface.getInstance().getBoolean(ConfigKey.MSG_QUICKLY_REPLY_ENABLED, false);
            // Compound |= on a Boolean unboxes, ORs and boxes the result again. The right side is
            // evaluated even when the left is already true, so both sources are read on the first
            // call.
            cachedQuickReplyEnabled |= isGatedByKey("msg_quickly_reply_v2_android");
        }
        return cachedQuickReplyEnabled;
    }

    /**
     * The typed NEW_CREATE_GROUP_AND_COOL_APP key is asked first. The cool-app-group IM switch is
     * read only when that key is off.
     */
    public static boolean isNewCreateGroupAndCoolAppEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.NEW_CREATE_GROUP_AND_COOL_APP, false)
                || isCoolAppGroupEnabled();
    }

    /**
     * Non-release modes return true without config. Release reads the key with fallback true,
     * which is not user-private.
     */
    public static boolean isVideoPlayStampStatisticEnabled() {
        return (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) || isImConfigEnabled("video_play_stamp_statistic_android", true, true);
    }

    /**
     * Two typed keys with different fallbacks: GROUP_ROLE_FEATURE_ENABLE with false, then
     * GROUP_ROLE2_WITH_ORG_FEATURE_ENABLE with true. Either one enables the feature. The overload
     * that takes a Conversation reads only the first key, with fallback true.
     */
    public static boolean isGroupRoleFeatureEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, false)
                || GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.GROUP_ROLE2_WITH_ORG_FEATURE_ENABLE, true);
    }

    /**
     * While the retire-group-note switch is on, every conversation is refused before any
     * per-conversation check. Otherwise the conversation must be replyable according to
     * MessageReplyHelper and must not be excluded by ConversationUtils.
     */
    public static boolean isConversationAllowed(Conversation conversation) {
        if (isRetireGroupNoteRemindEnabled()) {
            return false;
        }
        return MessageReplyHelper.isReplyable(conversation)
                && !ConversationUtils.isExcludedConversation(conversation);
    }

    /**
     * Values of 1500 or less are replaced by 4000. parseIntOrDefault's own fallback of 4000 passes
     * the check unchanged. Examples: "2000" gives 2000, "1501" gives 1501, "1500" gives 4000.
     */
    public static int getPreloadLimitSize() {
        String value = GaeaConfigInterface.getInstance().getStringValue("im", "preload_limit_size_android", String.valueOf(4000), true);
        int size = NumberUtils.parseIntOrDefault(value, 4000);
        return size > 1500 ? size : 4000;
    }

    /**
     * The config holds seconds and is multiplied by 1000 to get milliseconds. The fallback
     * "259200" gives 259200000 ms, which is 72 hours. Example: "3600" gives 3600000.
     */
    public static long getProOrgUserMsgRecallLimitInterval() {
        String value = GaeaConfigInterface.getInstance().getString("im", "pro_org_user_msg_recall_limit_interval", "259200");
        return NumberUtils.parseLongSafe(value) * 1000;
    }

    /**
     * The config holds megabytes, and positive values are multiplied by 1024 × 1024. Empty text or
     * a non-positive number gives 25 MiB, which is 26214400 bytes. Example: "10" gives 10485760,
     * and "0" gives 26214400.
     */
    public static long getSendPicLimitBytes() {
        String mb = getImConfigString("send_pic_limit_mb_android", "", true);
        if (!TextUtils.isEmpty(mb)) {
            long limitMb = NumberUtils.parseLongSafe(mb);
            if (limitMb > 0) {
                // limitMb is a long, so the product is computed in long arithmetic and does not
                // wrap at the int limit. For example, "4096" gives 4294967296.
                return limitMb * 1024 * 1024;
            }
        }
        return 25 * 1024 * 1024;
    }

    /**
     * Values of 10 or less become 50. Example: "30" returns 30, and "8" or "10" return 50. Each
     * call also sets DoraemonTrack.sSplashAvatarPreLoadNum to 50, whatever count it returns.
     */
    public static int getSessionPreloadNum() {
        String value = GaeaConfigInterface.getInstance().getStringValue("im", "session_preload_num_android", String.valueOf(50), true);
        int num = NumberUtils.parseIntOrDefault(value, 50);
        if (num <= 10) {
            num = 50;
        }
        DoraemonTrack.sSplashAvatarPreLoadNum = 50;
        return num;
    }

    @NonNull
    public static SmallGiftBadgeModel getSmallGiftBadgeModel(Context context) {
        SmallGiftBadgeModel model = null;
        String jsonStr = getLittleGiftConfigTipsContent();
        if (!TextUtils.isEmpty(jsonStr)) {
            model = SmallGiftBadgeModel.fromJson(jsonStr);
        }
        if (model == null) {
            model = SmallGiftBadgeModel.obtainDefault(context);
        }
        return model;
    }

    /**
     * Lazily reads the accessibility key, with fallback false and user-private, into cachedFlag3,
     * and returns the stored value from then on.
     */
    public static boolean isImAccessibilityEnabled() {
        if (cachedFlag3 == null) {
            cachedFlag3 = isImConfigEnabled("im_opt_accessibility_0109_android", false, true);
        }
        return cachedFlag3;
    }

    /**
     * A current uid of zero or less returns false before any lookup. Otherwise the general switch
     * is read per organization for that uid, with fallback false.
     */
    public static boolean isOaBadgeRequestEnabled() {
        long userId = ContactInterface.getInstance().getCurrentUid();
        if (userId <= 0) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBooleanForOrg("general", "enable_oa_badge_request_android", userId, false);
    }

    /**
     * && binds tighter than ||. The first key counts only when DeviceCheck.isVivoFoldDevice()
     * holds, while the second key enables the fix on any device. Both keys are read with fallback
     * false and user-private.
     */
    public static boolean isChatFixDarkThemeForSessionEnabled() {
        return DeviceCheck.isVivoFoldDevice() && isImConfigEnabled("chat_enable_chat_fix_dark_theme_for_sessionv7_VivoFold", false, true)
                || isImConfigEnabled("chat_enable_chat_fix_dark_theme_for_sessionv7", false, true);
    }

    /**
     * The string counterpart of isImConfigEnabled. A null or empty key returns defaultValue
     * without any lookup; otherwise the module "im" value is read with the given privacy flag.
     */
    public static String getImConfigString(String key, String defaultValue, boolean isUserPrivacy) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return GaeaConfigInterface.getInstance().getStringValue("im", key, defaultValue, isUserPrivacy);
    }

    /**
     * Either the typed Gaea key or the MainModule "im" config can enable the dark-theme check. The
     * second is read only when the first is off.
     */
    public static boolean isChatCheckDarkThemeEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.IM_CHAT_ENABLE_CHECK_DARK_THEME, false)
                || MainModuleInterface.getInstance().getConfigBoolean("im", "chat_enable_chat_check_dark_theme", false);
    }

    /**
     * Caches only a non-empty read. While the field is null or empty, each call fetches again, so
     * an unset key costs one lookup per call, and a set value is kept until someone clears the
     * field.
     */
    public static String getChatVideoShootingConfig() {
        if (TextUtils.isEmpty(chatVideoShootingConfig)) {
            chatVideoShootingConfig = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_config_object_v2_android", "");
        }
        return chatVideoShootingConfig;
    }

    /**
     * Same two-source OR as isChatCheckDarkThemeEnabled, using the fix keys instead of the check
     * keys.
     */
    public static boolean isChatFixDarkThemeEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.IM_CHAT_ENABLE_FIX_DARK_THEME, false)
                || MainModuleInterface.getInstance().getConfigBoolean("im", "chat_enable_chat_fix_dark_theme", false);
    }

    /**
     * The fallback for the general key is true in any non-release mode and false in release. It is
     * computed on each call and is not user-private.
     */
    public static boolean isDockDarkModeEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "realm_and_enable_dock_dark_mode", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, false);
    }

    /**
     * Empty text gives level 0 without parsing. Otherwise parseIntSafe decides, so non-numeric
     * text yields whatever that helper returns for it.
     */
    public static int getChatVideoShootingPixelsRecordLevel() {
        String result = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_video_pixels_record_level_android", "");
        if (!TextUtils.isEmpty(result)) {
            return NumberUtils.parseIntSafe(result);
        }
        return 0;
    }

    /**
     * ActivityUtils must report guide-emotion support before the key is read. The key's fallback
     * is true and user-private.
     */
    public static boolean isGuideChatWithEmotionEnabled() {
        return ActivityUtils.isGuideEmotionSupported()
                && isImConfigEnabled("guide_chat_with_emotion_android", true, true);
    }

    /**
     * Non-release modes return true outright. Release reads the general badge key with fallback
     * false.
     */
    public static boolean isOaBadgeEnabled() {
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_oa_badge_android", false, true);
    }

    /**
     * Either the MainModule "im" flag or the gated key enables approval groups. The gated key is
     * read only when the flag is off.
     */
    public static boolean isApprovalGroupEnabled() {
        return MainModuleInterface.getInstance().getConfigBoolean("im", "approval_group_enabled", false) ||
                isGatedByKey("approval_group_enabled_android");
    }

    /**
     * Parses a JSON object whose "cids" array holds objects, each with a "cid" string, and returns
     * those ids as longs. The built-in fallback lists two such entries. A successful result is
     * stored in conversationIds, and that same list object is handed to every later caller.
     */
    public static List<Long> getTongyiQianwenCids() {
        if (conversationIds == null) {
            List<Long> result = new ArrayList<>();
            try {
                // Malformed JSON, a missing array or an unexpected element type all throw
                // somewhere in this block and end up in the catch below.
                JSONObject obj = JSON.parseObject(getImConfigString("tongyiqianwen_uid_cfg", "{\"cids\":[{\"cid\":\"4172733983\"},{\"cid\":\"4172557055\"}]}", true));
                String ids = obj.getString("cids");
                List<String> dataList = JSON.parseArray(ids, String.class);
                // Each array element is taken as a string and parsed again as its own object. Null
                // elements are skipped, so a list with one null among two ids yields two longs.
                for (String st : dataList) {
                    if (st != null) {
                        JSONObject cidObj = JSON.parseObject(st);
                        // The cast needs the cid to be a JSON string. A numeric cid throws
                        // ClassCastException, which ends the loop through the catch.
                        String cid = (String) cidObj.get("cid");
                        long id = NumberUtils.parseLongSafe(cid);
                        result.add(id);
                    }
                }
            } catch (Exception e) {
                // On failure the ids collected so far are returned but not stored. conversationIds
                // stays null, so the next call parses from the start again.
                return result;
            }
            conversationIds = result;
        }
        return conversationIds;
    }

    /**
     * The typed ENABLE_SLASH_COMMAND_FEATURE_ANDROID key wins first. The IM key, with fallback
     * false and not user-private, is read only when the typed key is off.
     */
    public static boolean isSlashCommandFeatureEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.ENABLE_SLASH_COMMAND_FEATURE_ANDROID, false)
                || isImConfigEnabled("enable_slash_command_feature_0627_android", false, false);
    }

    /**
     * Two keys take DeviceFlags.isInternalDevice() as their fallback, and the energy text tab
     * switch is a third way in. Evaluation stops at the first source that is true.
     */
    public static boolean isPowerEmotionEnabled() {
        return isImConfigEnabled("power_emotion_enable_android", DeviceFlags.isInternalDevice(), true)
                || isImConfigEnabled("power_emotion_enable_v2_android", DeviceFlags.isInternalDevice(), true)
                || isEnergyTextEmotionTabEnabled();
    }

    /**
     * Long text emotions can be saved only when VIP text emotion support is on. The save key,
     * which is not user-private, is read only after that check passes.
     */
    public static boolean canSaveLongTextEmotion() {
        if (!isVipTextEmotionSupported()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "can_save_long_text_emotion_android", false, false);
    }

    /**
     * Internal devices return true. Elsewhere both this image key and isMessageAiTailEnabled must
     * hold, and for non-internal devices the latter also needs its own key and AI availability.
     */
    public static boolean isImageMessageAiTailEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("image_message_ai_tail_android", false, false)
                && isMessageAiTailEnabled();
    }

    /**
     * Either of two tab keys, both with fallback false and user-private, enables the tab.
     * isPowerEmotionEnabled treats this method as one of its three sources.
     */
    public static boolean isEnergyTextEmotionTabEnabled() {
        return isImConfigEnabled("can_show_energy_text_emotion_tab_0506", false, true)
                || isImConfigEnabled("can_show_energy_text_emotion_tab_v2_0530", false, true);
    }

    /**
     * Non-release modes return true. Release reads the webp key in module "im".
     */
    public static boolean isImSendWebpEnabled() {
        return (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE)
                || GaeaConfigInterface.getInstance().getBoolean("im", "im_send_webp_enable_v2_android", false, true);
    }


    /**
     * Read by every dispatching method below. Each one copies it into a local first, so the
     * support check and the ipc$dispatch call use the same reference even if the field changes in
     * between.
     */
    private static transient IpChange $ipChange;
    // Lazily computed on first access.
    public static Boolean cachedEnabled;
    /**
     * Lazy cache for isAiWorkerDisplayNameOpt. The first read uses DeviceFlags.isInternalBuild()
     * as the key's fallback, and later calls skip both the flag and the lookup.
     */
    public static Boolean aiWorkerDisplayNameOpt;

    /**
     * Order matters. An A/B experiment hit reads the key with fallback true and wins over device
     * form. Without a hit, foldables, large screens, tablets and landscape devices get false,
     * non-release modes then get true, and release reads the key with fallback false. Example: a
     * tablet in the experiment gets the key's value, while a tablet outside it gets false.
     */
    public static boolean isChildChatWindowEnabled() {
        IpChange ipChange = $ipChange;
        // When AndroidInstantRuntime supports this id, the Boolean from ipc$dispatch replaces the
        // body. The same check opens every method here that copies $ipChange.
        if (AndroidInstantRuntime.support(ipChange, "1839884373")) {
            return ((Boolean) ipChange.ipc$dispatch("1839884373", new Object[0])).booleanValue();
        }
        if (AbTestConfig.isExperimentHit()) {
            return isImConfigEnabled("child_chat_window_v2_android", true, true);
        }
        if (FoldableUtils.isFoldable() || DeviceCheck.isLargeScreen() || DeviceTypes.isTablet() || DeviceTypes.isLandscapeDevice()) {
            return false;
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return isImConfigEnabled("child_chat_window_v2_android", false, true);
    }

    /**
     * True when either entry 2950 or entry 2900 is in the reply config's white list. Both numbers
     * pass through the gates of isInReplyWhiteList, so with SUPPORT_MORE_MSG_TOPIC off the result
     * is false.
     */
    public static boolean isReplyRobotEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-725331530")) {
            return ((Boolean) ipChange.ipc$dispatch("-725331530", new Object[0])).booleanValue();
        }
        return isInReplyWhiteList(2950) || isInReplyWhiteList(2900);
    }

    /**
     * Non-release modes return true. Release accepts either of two general switches, both read
     * with the same arguments, and the v2 switch is read only when the first is off.
     */
    public static boolean isTodoBadgeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1994260645")) {
            return ((Boolean) ipChange.ipc$dispatch("1994260645", new Object[0])).booleanValue();
        }
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_todo_badge", false, false) || GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_todo_badge_v2", false, false);
    }

    /**
     * The first key can only turn this on. When it is off, the v2 key decides with true as its
     * third argument, unlike the first key's false.
     */
    public static boolean isDingkitConfigEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1367685179")) {
            return ((Boolean) ipChange.ipc$dispatch("1367685179", new Object[0])).booleanValue();
        }
        if (GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_im_dingkit_config_android", false, true)) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_im_dingkit_config_v2_android", true, true);
    }

    /**
     * All four conditions are required and are checked left to right: DingKitSwitch, the
     * session-list drop-down switch, IMInterface's DingKit flag, and finally the general
     * single-edit-page key. That last key is read only when the first three hold.
     */
    public static boolean isSingleEditPageEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1610889476")) {
            return ((Boolean) ipChange.ipc$dispatch("-1610889476", new Object[0])).booleanValue();
        }
        return DingKitSwitch.isEnabled() && isEnSessionListDropDownEnabled() && IMInterface.getInstance().isDingKitEnabled() && GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_dingkit_single_edit_page_android", false, false);
    }

    /**
     * Stores the gated key in cachedEnabled on the first call. A remote change to the key is not
     * seen afterwards unless the field is reset to null.
     */
    public static boolean isListViewUpUpdateEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-639537921")) {
            return ((Boolean) ipChange.ipc$dispatch("-639537921", new Object[0])).booleanValue();
        }
        if (cachedEnabled == null) {
            cachedEnabled = isGatedByKey("list_view_up_update_android");
        }
        return cachedEnabled.booleanValue();
    }

    /**
     * The first call reads the key with DeviceFlags.isInternalBuild() as its fallback and keeps
     * the result. Later calls return aiWorkerDisplayNameOpt without any lookup.
     */
    public static boolean isAiWorkerDisplayNameOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "771444618")) {
            return ((Boolean) ipChange.ipc$dispatch("771444618", new Object[0])).booleanValue();
        }
        if (aiWorkerDisplayNameOpt == null) {
            aiWorkerDisplayNameOpt = isImConfigEnabled("ai_worker_display_name_opt_android", DeviceFlags.isInternalBuild(), true);
        }
        return aiWorkerDisplayNameOpt.booleanValue();
    }

    /**
     * Three gates in order: SUPPORT_MORE_MSG_TOPIC must be on, ReplyConfigHelper must supply a
     * config, and that config's white list must contain the number as decimal text. Example: i =
     * 1200 matches the entry "1200" but not "01200" or " 1200".
     */
    public static boolean isInReplyWhiteList(int i) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1195553877")) {
            return ((Boolean) ipChange.ipc$dispatch("1195553877", new Object[]{Integer.valueOf(i)})).booleanValue();
        }
        if (!isSupportMoreMsgTopicEnabled()) {
            return false;
        }
        ReplyCfgModel model = ReplyConfigHelper.getReplyConfig();
        if (model == null) {
            return false;
        }
        // Entries are matched with String.valueOf(i), so the white list has to hold plain decimal
        // strings.
        if (CollectionUtils.isEmpty(model.whiteList) || !model.whiteList.contains(String.valueOf(i))) {
            return false;
        }
        return true;
    }

    /**
     * Either the general disable key or DeviceCheck's split-screen-unsupported flag disables split
     * screen. The config is read first, and the device check runs only when the key is off.
     */
    public static boolean isChatMsgSplitScreenDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "511004653")) {
            return ((Boolean) ipChange.ipc$dispatch("511004653", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "disable_chatmsg_split_screen_android", false, true) || DeviceCheck.isSplitScreenUnsupported();
    }

    /**
     * Only devices that DeviceCheck marks as notification-limited are affected. On those devices
     * the general value decides, with true as the fallback passed in.
     */
    public static boolean isNotificationCountLimited() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1544064589")) {
            return ((Boolean) ipChange.ipc$dispatch("1544064589", new Object[0])).booleanValue();
        }
        return DeviceCheck.isNotificationLimitedDevice() && GaeaConfigInterface.getInstance().getBooleanValue("general", "is_limit_notification_count", true);
    }

    /**
     * Internal builds return true with no config read. Other builds read the key with fallback
     * false and not user-private.
     */
    public static boolean isSysConvAggregationEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1078603826")) {
            return ((Boolean) ipChange.ipc$dispatch("1078603826", new Object[0])).booleanValue();
        }
        if (DeviceFlags.isInternalBuild()) {
            return true;
        }
        return isImConfigEnabled("sys_conv_aggregation_android", false, false);
    }

    /**
     * Same shape as isSysConvAggregationEnabled: internal builds get true, and everyone else
     * depends on the fold key.
     */
    public static boolean isConvFoldEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "749188574")) {
            return ((Boolean) ipChange.ipc$dispatch("749188574", new Object[0])).booleanValue();
        }
        if (DeviceFlags.isInternalBuild()) {
            return true;
        }
        return isImConfigEnabled("conv_fold_opt_android", false, false);
    }

    /**
     * The offline switch takes priority. While it is on, the treat-red-packets key is never read
     * and the answer is false.
     */
    public static boolean isTreatRedPacketsEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1368614271")) {
            return ((Boolean) ipChange.ipc$dispatch("-1368614271", new Object[0])).booleanValue();
        }
        if (isOfflineTreatRedPacketsEnabled()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_treat_red_packets_1107_android", false, true);
    }

    /**
     * Both AiWorkerGate's primary flag and AuxiliarySwitch must be on. AuxiliarySwitch is checked
     * only when the primary flag holds.
     */
    public static boolean isAuxiliaryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-43721672")) {
            return ((Boolean) ipChange.ipc$dispatch("-43721672", new Object[0])).booleanValue();
        }
        if (!AiWorkerGate.isPrimaryEnabled() || !AuxiliarySwitch.isOn()) {
            return false;
        }
        return true;
    }

    /**
     * Debug builds return true. Elsewhere the multi-link key and isAiSummaryEnabled must both
     * hold; because isAiSummaryEnabled is already true on internal devices, those devices still
     * need this key.
     */
    public static boolean isAiSummaryMultiLinkTailEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1616550267")) {
            return ((Boolean) ipChange.ipc$dispatch("1616550267", new Object[0])).booleanValue();
        }
        if (DeviceFlags.isDebugBuild()) {
            return true;
        }
        return isImConfigEnabled("message_aisummary_tail_textmultilink_android", false, false) && isAiSummaryEnabled();
    }

    /**
     * Same rule as the multi-link tail, applied to the one-link key.
     */
    public static boolean isAiSummaryOneLinkTailEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "636127596")) {
            return ((Boolean) ipChange.ipc$dispatch("636127596", new Object[0])).booleanValue();
        }
        if (DeviceFlags.isDebugBuild()) {
            return true;
        }
        return isImConfigEnabled("message_aisummary_tail_textonelink_android", false, false) && isAiSummaryEnabled();
    }

    /**
     * Requires a hit in the V7 home session gray. The category key, with fallback true, can still
     * switch it off, and it is read only after a hit.
     */
    public static boolean isCategorySessionV7Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1457543298")) {
            return ((Boolean) ipChange.ipc$dispatch("1457543298", new Object[0])).booleanValue();
        }
        if (!HomeSessionV7Gray.getInstance().isGrayHit() || !isImConfigEnabled("category_session_switch_v7_android", true, false)) {
            return false;
        }
        return true;
    }

    /**
     * Reads a module "im" switch through getBooleanSwitch, not through isImConfigEnabled, so an
     * empty-key guard does not apply.
     */
    public static boolean isFullScreenEmotionAnimEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1362852423")) {
            return ((Boolean) ipChange.ipc$dispatch("-1362852423", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("im", "enable_full_screen_emotion_anim_android", false, false);
    }

    /**
     * Not user-private, with fallback false. The key is separate from isVoicePolishEnabled's key.
     */
    public static boolean isVoiceMergeTranscribePolishEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1625133158")) {
            return ((Boolean) ipChange.ipc$dispatch("1625133158", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_voice_merge_transcribe_polish_1128_android", false, false);
    }

    public static boolean isVoicePolishTooltipEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-901055168")) {
            return ((Boolean) ipChange.ipc$dispatch("-901055168", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_show_voice_polish_tooltip_0109_android", false, false);
    }

    /**
     * Has no config key of its own. The answer comes entirely from
     * AiWorkerGate.isSecondaryEnabled.
     */
    public static boolean isSecondaryFeatureEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "129404599")) {
            return ((Boolean) ipChange.ipc$dispatch("129404599", new Object[0])).booleanValue();
        }
        return AiWorkerGate.isSecondaryEnabled();
    }

    /**
     * The key is read with fallback false and user-private.
     */
    public static boolean isCryptDirOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "859875717")) {
            return ((Boolean) ipChange.ipc$dispatch("859875717", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_crypt_dir_opt_android", false, true);
    }

    /**
     * The key is read with fallback false and user-private.
     */
    public static boolean isForwardMsgOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-624857851")) {
            return ((Boolean) ipChange.ipc$dispatch("-624857851", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_msg_opt_v2_android", false, true);
    }

    /**
     * Uses getBooleanValue with fallback true and no privacy argument, so it bypasses
     * isImConfigEnabled and its empty-key guard.
     */
    public static boolean isMiniAppShareCardEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2025568850")) {
            return ((Boolean) ipChange.ipc$dispatch("-2025568850", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanValue("im", "mini_app_share_card_in_current_android", true);
    }

    /**
     * Reads its gated key directly. A true result comes straight from that key, with no extra
     * condition.
     */
    public static boolean isRobotConvReadDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-484373884")) {
            return ((Boolean) ipChange.ipc$dispatch("-484373884", new Object[0])).booleanValue();
        }
        // Like every isGatedByKey call, this reads with fallback false and user-private.
        return isGatedByKey("robot_conv_disable_read_android");
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isTextToLinkCardOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "668342107")) {
            return ((Boolean) ipChange.ipc$dispatch("668342107", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("text_to_link_card_opt_android", true, true);
    }

    /**
     * Requires Ding VIP membership first. The pick-member key is read only for members.
     */
    public static boolean isVipInPickGroupMemberEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "357753631")) {
            return ((Boolean) ipChange.ipc$dispatch("357753631", new Object[0])).booleanValue();
        }
        if (!isDingVipEnabled() || !isImConfigEnabled("show_vip_in_pick_group_member_1017_android", false, true)) {
            return false;
        }
        return true;
    }

    /**
     * Same gating as isCategorySessionV7Enabled: a V7 gray hit is required, and the key, with
     * fallback true, can veto.
     */
    public static boolean isCommonSecondSessionV7Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1894175607")) {
            return ((Boolean) ipChange.ipc$dispatch("-1894175607", new Object[0])).booleanValue();
        }
        if (!HomeSessionV7Gray.getInstance().isGrayHit() || !isImConfigEnabled("common_second_session_switch_v7_android", true, false)) {
            return false;
        }
        return true;
    }

    /**
     * Answers from ExclusiveInterface's exclusive mode rather than from config.
     */
    public static boolean isExclusiveEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-172815757")) {
            return ((Boolean) ipChange.ipc$dispatch("-172815757", new Object[0])).booleanValue();
        }
        return ExclusiveInterface.getInstance().isExclusiveMode();
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isVoiceWaveColorBgEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1805608918")) {
            return ((Boolean) ipChange.ipc$dispatch("-1805608918", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_voice_wave_color_bg_1107_android", false, false);
    }

    /**
     * Fallback true, so the fix applies wherever the lookup falls back.
     */
    public static boolean isStickSearchBarHintFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1248067877")) {
            return ((Boolean) ipChange.ipc$dispatch("-1248067877", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_stick_search_bar_hint_android", true, true);
    }

    /**
     * Reads its gated key directly, so it is off unless the key itself reports true.
     */
    public static boolean isYunpanShareToChatEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1113806671")) {
            return ((Boolean) ipChange.ipc$dispatch("-1113806671", new Object[0])).booleanValue();
        }
        return isGatedByKey("ali_yunpan_share_to_chat_android");
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isDebugSupportEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "403859482")) {
            return ((Boolean) ipChange.ipc$dispatch("403859482", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("debug_support_v2_android", false, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isForwardDialogPreviewEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-3683280")) {
            return ((Boolean) ipChange.ipc$dispatch("-3683280", new Object[0])).booleanValue();
        }
        return isGatedByKey("forward_dialog_preview_android");
    }

    /**
     * Delegates to DefaultSwitch.isOn with no config key here.
     */
    public static boolean isDefaultSwitchOn() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-34714990")) {
            return ((Boolean) ipChange.ipc$dispatch("-34714990", new Object[0])).booleanValue();
        }
        return DefaultSwitch.isOn();
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isRobotMarketSearchEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-76365371")) {
            return ((Boolean) ipChange.ipc$dispatch("-76365371", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("robot_market_support_search_android", false, true);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isTl2AnchorOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "885332210")) {
            return ((Boolean) ipChange.ipc$dispatch("885332210", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("tl2_anchor_opt_0222_android", true, true);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isAddGroupDelVoteEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "448621046")) {
            return ((Boolean) ipChange.ipc$dispatch("448621046", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("add_group_chat_del_vote_enable_android", false, false);
    }

    /**
     * Delegates to AiWorkerGate.isCompatEnabled.
     */
    public static boolean isCompatModeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1038145975")) {
            return ((Boolean) ipChange.ipc$dispatch("1038145975", new Object[0])).booleanValue();
        }
        return AiWorkerGate.isCompatEnabled();
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isGroupNoteSettingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "26985022")) {
            return ((Boolean) ipChange.ipc$dispatch("26985022", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_group_note_setting_1209_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild() and is computed on every call.
     */
    public static boolean isVoicePolishEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1930544658")) {
            return ((Boolean) ipChange.ipc$dispatch("1930544658", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_voice_polish_1017_android", DeviceFlags.isInternalBuild(), false);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isTextEmoBgFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1376412886")) {
            return ((Boolean) ipChange.ipc$dispatch("-1376412886", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_text_emo_bg2_1128_android", false, true);
    }

    /**
     * Reads a typed GaeaConfigKey through getBooleanByKey rather than a module and key pair.
     */
    public static boolean isAlipayGroupSettingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2121198520")) {
            return ((Boolean) ipChange.ipc$dispatch("2121198520", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.IM_ALIPAY_GROUP_SETTING_ENABLE, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild(), and the read is user-private.
     */
    public static boolean isDelMenuOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "142416095")) {
            return ((Boolean) ipChange.ipc$dispatch("142416095", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("del_menu_opt_0828_android", DeviceFlags.isInternalBuild(), true);
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isForwardSnackBarDisplayEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "761059233")) {
            return ((Boolean) ipChange.ipc$dispatch("761059233", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_snack_bar_display_opt_android", true, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild(), and the read is not user-private.
     */
    public static boolean isRobotRealmConvV2Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-294670975")) {
            return ((Boolean) ipChange.ipc$dispatch("-294670975", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("realm_and_is_robot_realm_conv_v2", DeviceFlags.isInternalBuild(), false);
    }

    /**
     * The fallback follows DeviceFlags.isDebugBuild() rather than the internal-build flag used
     * nearby.
     */
    public static boolean isTopClearFlutterEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1279309045")) {
            return ((Boolean) ipChange.ipc$dispatch("1279309045", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("top_clear_flutter_android", DeviceFlags.isDebugBuild(), false);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isSkipGlobalTagPageEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1756324565")) {
            return ((Boolean) ipChange.ipc$dispatch("-1756324565", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_skip_global_tag_page_1219_android", false, false);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isFocusV2Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1921744530")) {
            return ((Boolean) ipChange.ipc$dispatch("-1921744530", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("focus_v2_0109_android", false, true);
    }

    /**
     * Reads from module "live", not "im", through getBooleanSwitch.
     */
    public static boolean isGroupScheduleEntryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1570549183")) {
            return ((Boolean) ipChange.ipc$dispatch("-1570549183", new Object[0])).booleanValue();
        }
        // Both boolean arguments are false for this "live" switch.
        return GaeaConfigInterface.getInstance().getBooleanSwitch("live", "enable_group_schedule_entry_v2_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild(), and the read is user-private.
     */
    public static boolean isWikiWordsTipEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-747812261")) {
            return ((Boolean) ipChange.ipc$dispatch("-747812261", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_wiki_words_tip_0829_android", DeviceFlags.isInternalBuild(), true);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isTextEmotionPanelCrashFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-673341468")) {
            return ((Boolean) ipChange.ipc$dispatch("-673341468", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_text_emotion_panel_crash", true, true);
    }

    /**
     * Typed key with false passed in. isChatMsgHistoryRecoveryEnabled uses this as its first
     * source.
     */
    public static boolean isLeaveEncryptOrgKeepHistoryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-518536730")) {
            return ((Boolean) ipChange.ipc$dispatch("-518536730", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.LEAVE_ENCRYPT_ORG_KEEP_CHAT_HISTORY, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isDisplayNickCombineEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1282851164")) {
            return ((Boolean) ipChange.ipc$dispatch("1282851164", new Object[0])).booleanValue();
        }
        return isGatedByKey("display_nick_combine_android");
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isForwardSnackBarOpenConvEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2127939819")) {
            return ((Boolean) ipChange.ipc$dispatch("2127939819", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_snack_bar_open_conv_opt_android", true, false);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isSceneContextFlowControlEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1984267565")) {
            return ((Boolean) ipChange.ipc$dispatch("1984267565", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_flow_control_android", false, false);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isTransactionTooLargeAvoidEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1426567520")) {
            return ((Boolean) ipChange.ipc$dispatch("-1426567520", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("transaction_too_large_exception_avoid_android", true, true);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isSpaceFileClickThrottleEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-706316283")) {
            return ((Boolean) ipChange.ipc$dispatch("-706316283", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("space_file_message_click_throttle_android", false, false);
    }

    /**
     * Reads a module "im" switch through getBooleanSwitch, not through isImConfigEnabled.
     */
    public static boolean isForwardCustomizeGroupEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-473668422")) {
            return ((Boolean) ipChange.ipc$dispatch("-473668422", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("im", "enable_forward_customize_group_android", false, true);
    }

    /**
     * Uses getBooleanValue with fallback true and no privacy argument.
     */
    public static boolean isHwConfBannerEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-687754465")) {
            return ((Boolean) ipChange.ipc$dispatch("-687754465", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanValue("im", "hw_conf_control_banner_enable_v2", true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isExpiredFileDownloadForbidden() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1919700670")) {
            return ((Boolean) ipChange.ipc$dispatch("1919700670", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("expired_file_message_forbid_download", false, true);
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isVoiceButtonPlaceholderFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1904351858")) {
            return ((Boolean) ipChange.ipc$dispatch("-1904351858", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_voice_button_placeholder_1219_android", true, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild(), and the read is user-private.
     */
    public static boolean isAnchorAiSummaryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1229945896")) {
            return ((Boolean) ipChange.ipc$dispatch("1229945896", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("anchor_ai_summary_android", DeviceFlags.isInternalBuild(), true);
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isForwardToCreateGroupAiEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "543717830")) {
            return ((Boolean) ipChange.ipc$dispatch("543717830", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_to_creategroup_ai_assistant_android", true, false);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isSceneContextMonitorEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1385919362")) {
            return ((Boolean) ipChange.ipc$dispatch("1385919362", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_monitor_android", true, true);
    }

    /**
     * BottomSheetConfig must be enabled before the key is read. The key's fallback is true.
     */
    public static boolean isUnifyBottomSheetEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1989146050")) {
            return ((Boolean) ipChange.ipc$dispatch("1989146050", new Object[0])).booleanValue();
        }
        return BottomSheetConfig.getInstance().isEnabled() && isImConfigEnabled("unify_bottom_sheet_enable_android", true, true);
    }

    /**
     * Reads a general-module switch through getBooleanSwitch.
     */
    public static boolean isHideGroupMemberCountEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2074812507")) {
            return ((Boolean) ipChange.ipc$dispatch("-2074812507", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_hide_group_member_count", false, true);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isExtendRecallTimeLimitEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1315339771")) {
            return ((Boolean) ipChange.ipc$dispatch("1315339771", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("extend_recall_time_limit_4_vip_1209_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isInternalBuild(), and the read is not user-private.
     */
    public static boolean isVoiceMessageHeightFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-964281247")) {
            return ((Boolean) ipChange.ipc$dispatch("-964281247", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_voice_message_height_0919_android", DeviceFlags.isInternalBuild(), false);
    }

    /**
     * Static accessors over remote gray and config switches. This section holds no state, so each call
     * performs a fresh lookup and results are not cached here.
     */

    public static boolean isMessageFineCardForwardV2Enabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("message_fine_card_forward_v2_android", false, false);
    }

    public static boolean isMsgBizNotifySettingV2Enabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("msg_biz_notify_setting_v2_android", true, false);
    }

    /**
     * Either the IM key or the legacy SCREEN_SHOT_SHARE switch enables sharing. The IM key is read
     * first.
     */
    public static boolean isScreenShotShareEnabled() {
        return isImConfigEnabled("screen_shot_share_android", false, true)
            || ConfigInterface.getInstance().isEnabled(ConfigKey.SCREEN_SHOT_SHARE, false);
    }

    /**
     * The fallback is true only in MODE_DEBUG. That is narrower than the non-release tests used
     * elsewhere in this class, so other non-release modes get false as the fallback.
     */
    public static boolean isUpdateMsgViewHolderEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck(Module.SEARCH.getValue(),
            "is_update_msg_viewholder_0314_android", Doraemon.getRunningMode() == Doraemon.MODE_DEBUG, false);
    }

    /**
     * Same VIP call as isDingVipEnabled, but without the dispatch check.
     */
    public static boolean isVipEnabled() {
        return DingVipInterface.getInstance().isVip();
    }

    /**
     * Uses HomeSessionV7Gray.isEnabled, whereas the category and common-second-session switches
     * use isGrayHit. The key is read only when the gray is enabled.
     */
    public static boolean isGroupChatSessionSwitchV7Enabled() {
        return HomeSessionV7Gray.getInstance().isEnabled()
            && isImConfigEnabled("group_chat_session_switch_v7_android", true, false);
    }

    public static boolean isExternalGroupHideOrgEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("enable_external_group_hide_org_android", false, true);
    }

    public static boolean isExtendReeditTimeLimitEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("extend_reedit_time_limit_4_vip_1209_android", false, false);
    }

    public static boolean isCloseFailMsgRetryEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("close_fail_msg_retry_0909_android", false, true);
    }

    public static boolean isAddAppDynamicEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("add_app_dynamic_enable_android");
    }

    public static boolean isGroupFrozenV3Enabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("group_frozen_v3_android");
    }

    public static boolean isMsgCategorySupportV2Enabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("msg_category_support_v2_android", true, true);
    }

    public static boolean isCompat32Enabled() {
        // A pure platform check through ActivityUtils.isSdkAtLeast(32), with no config.
        return ActivityUtils.isSdkAtLeast(32);
    }

    public static boolean isDeviceSupportEnabled() {
        // True for phones or tablets according to ActivityUtils. The tablet check runs only when
        // the phone check is false.
        return ActivityUtils.isPhone() || ActivityUtils.isTablet();
    }

    public static boolean isTaopaiCameraV2UpgradeEnabled() {
        // Reads the general key through isGrayEnabledWithCheck with false and true passed in.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general",
            "taopai_camera_v2_upgrade_v2_android", false, true);
    }

    public static boolean isAudioContinueEnabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("audio_continue_android", true, false);
    }

    public static boolean isTopicLongClickTraceEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("topic_long_click_trace_enable_android", false, false);
    }

    /**
     * 会话列表长按菜单灰度开关
     */
    public static boolean isNewSessionLongClickMenuEnabled() {
        return isImConfigEnabled("new_session_long_click_menu_android", false, false);
    }

    public static boolean isImageAlbumTailEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_image_album_tail_android", false, false);
    }

    public static boolean isFixAvifPicCopyEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_avif_pic_copy_1128_android", false, false);
    }

    public static boolean isAudioInteractionWidthOptEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_audio_interaction_width_opt_0506_android");
    }

    public static boolean isEditionTagUpdateEnabled() {
        // The fallback follows BuildEnv.isDebugBuild(), and the read is not user-private.
        return isImConfigEnabled("edition_tag_update_android", BuildEnv.isDebugBuild(), false);
    }

    public static boolean isMsgLimit365Enabled() {
        // The fallback follows BuildEnv.isDebugBuild(), and the read is user-private.
        return isImConfigEnabled("msg_limit_365_0109_android", BuildEnv.isDebugBuild(), true);
    }

    public static boolean isAlwaysDisabled() {
        // Returns false unconditionally, with no config read and no dispatch.
        return false;
    }

    public static boolean isUpgradeSettingToPicEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_upgrade_setting_to_pic_0525_android");
    }

    public static boolean isOrgTabAnimEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("org_tab_anim_0109_android", false, false);
    }

    /**
     * The three-argument isGrayEnabled passes no privacy flag, only the false fallback.
     */
    public static boolean isFixBadgeSaveErrorEnabled() {
        // Uses isGrayEnabled rather than isGrayEnabledWithCheck, unlike the other "general" module
        // lookups in this section.
        return GaeaConfigInterface.getInstance().isGrayEnabled("general", "fix_badge_save_error_android",
            false);
    }

    public static boolean isChatEducationFloatBtnCloseEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("chat_education_float_btn_close_android");
    }

    public static boolean isMsgMoreMenuReportEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("is_msg_more_menu_report_enable_android", false, true);
    }

    public static boolean isSendSuperImageOptEnabled() {
        // The fallback follows BuildEnv.isGrayBuild(), and the read is user-private.
        return isImConfigEnabled("send_super_image_opt_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isUrlDispatchOptEnabled() {
        // The fallback follows BuildEnv.isGrayBuild(), and the read is user-private.
        return isImConfigEnabled("is_url_dispatch_opt_enabled", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isSearchUpgradeMsgRecallTypeEnabled() {
        // isKeyEnabled is given true as the fallback for this typed key.
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.SEARCH_UPGRADE_MSG_RECALL_TYPE,
            true);
    }

    public static boolean isRecruitmentSessionSwitchV7Enabled() {
        // Uses HomeSessionV7Gray.isEnabled plus a key with fallback true. The key is read only
        // when the gray is enabled.
        return HomeSessionV7Gray.getInstance().isEnabled() &&
            isImConfigEnabled("recruitment_session_switch_v7_android", true, false);
    }

    public static boolean isGatedByKey(String key) {
        // The same lookup as isConfigOpen: module "im", fallback false, user-private. A null or
        // empty key gives false.
        return isImConfigEnabled(key, false, true);
    }

    public static boolean isFuncAccountV3NoticeEnabled() {
        // Typed key through isKeyEnabled, with fallback false.
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.FUNC_ACCOUNT_V3_NOTICE, false);
    }

    public static boolean isFuncAccountV3OrgEnabled() {
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.FUNC_ACCOUNT_V3_ORG, false);
    }

    public static boolean isFuncAccountV3OfflineWorkEnabled() {
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.FUNC_ACCOUNT_V3_OFFLINE_WORK, false);
    }

    public static boolean isFuncAccountClosePushSysMsgEnabled() {
        return GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.FUNC_ACCOUNT_CLOSE_PUSH_SYS_MSG, false);
    }

    /**
     * Inverted result. When EDU_MSG_ALL_SHOW_READ_DISABLE is on for this conversation id, read
     * status may not be shown. The lookup is per cid with fallback false, so the answer is true
     * wherever that fallback is used.
     */
    public static boolean isEduMsgShowReadAllowed(long cid) {
        return !GaeaConfigInterface.getInstance().isKeyEnabledForTarget(GaeaConfigKey.EDU_MSG_ALL_SHOW_READ_DISABLE,
            cid, false);
    }

    public static boolean isRealmFixBannerInvalidDataEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("realm_and_fix_banner_invalid_data", false, false);
    }

    /**
     * The AI agent schema switch must be on first. Only then is the jump check key read, with
     * BuildEnv.isGrayBuild() as its fallback.
     */
    public static boolean isJumpConvCheckAiEnabled() {
        return isEnAiAgentSchemaEnabled()
            && isImConfigEnabled("to_jump_conv_check_ai_1009_android", BuildEnv.isGrayBuild(), false);
    }

    /** A chat may be closed for the user by the "exit chat" broadcast. */
    public static boolean isExitChatEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("exit_chat_activity_android", false, true);
    }

    public static boolean isImageAlbumEnabled() {
        // Fallback true, user-private. isImageAlbumTipsEnabled requires this method to be true.
        return isImConfigEnabled("enable_image_album_android", true, true);
    }

    public static boolean isImageAlbumTipsEnabled() {
        // Tips need the album switch itself. Both keys have fallback true, and the tips key is
        // read only when albums are on.
        return isImageAlbumEnabled() && isImConfigEnabled("enable_image_album_tips_android", true, true);
    }

    public static boolean isFixImmerseMergeIntentEnabled() {
        // The fallback follows BuildEnv.isGrayBuild(), and the read is user-private.
        return isImConfigEnabled("enable_fix_immerse_merge_intent_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isImmerseContainerBgColorEnabled() {
        // Reads from module "live" with false passed for both flags.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("live",
            "enable_immerse_container_bg_color_1219", false, false);
    }

    public static boolean isFixBreakModePaddingEnabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("fix_break_mode_padding_android", true, true);
    }

    public static boolean isUpgradeSearchUiEnabled() {
        // Reads from the search module with fallback false and true passed as the last argument.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck(Module.SEARCH.getValue(),
            "is_upgrade_search_ui_1116_android", false, true);
    }

    public static boolean isSendCommentByInputDisableEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("send_comment_by_input_disable_android", false, false);
    }

    public static boolean isNavToKeyboardOrVoiceToTextEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("dx_nav_to_keyboard_or_voice2text_android", false, true);
    }

    public static boolean isEditTextToRichTextV2Enabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("edit_text_to_rich_text_v2_android", false, false);
    }

    public static boolean isHDataLoaderThreadOptEnabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("h_data_loader_thread_opt_android", true, true);
    }

    public static boolean isAutoDeleteFileOptV2Enabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("auto_delete_file_opt_v2_android", true, true);
    }

    public static boolean isIsRealmRemoveTeleconfEnabled() {
        // A general-module key read through isGrayEnabledWithCheck with false and false passed in.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general",
            "realm_and_enable_remove_teleconf", false, false);
    }

    public static boolean isUseActivityShowDingkitTabEnabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("use_activity_show_dingkit_tab_android", true, true);
    }

    public static boolean enUseTemplateForFamilyEnabled() {
        // Same key as isUseTemplateForFamilyEnabled, but with BuildEnv.isGrayBuild() as the
        // fallback. The two can therefore disagree whenever the key is unset.
        return isImConfigEnabled("use_template_for_family_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isEnSessionListDropDownEnabled() {
        // Also one of the four required conditions in isSingleEditPageEnabled.
        return isImConfigEnabled("en_session_list_drop_down_1219_android", false, false);
    }

    public static boolean isFixAiAssistantClearUnreadCountEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_ai_assistant_clear_unread_count_1128_android", false, false);
    }

    public static boolean isFixProviderFix0109Enabled() {
        // The fallback follows BuildEnv.isDebugBuild(), and the read is user-private.
        return isImConfigEnabled("fix_provider_fix_0109_android", BuildEnv.isDebugBuild(), true);
    }

    public static boolean isAtAllNotificationOffV3Enabled() {
        // The fallback follows BuildEnv.isDebugBuild(), and the read is not user-private.
        return isImConfigEnabled("at_all_notification_off_v3_android", BuildEnv.isDebugBuild(), false);
    }

    public static boolean isAutoAudioToTextReminderEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("enable_auto_audio2text_reminder_android", false, true);
    }

    public static boolean isEditMsgEnabled() {
        // A module "im" key through isGrayEnabledWithCheck with false and false passed in.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("im", "edit_msg_enable_android", false,
            false);
    }

    public static boolean isTaopaiSdkFullScreenOptEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("taopai_sdk_full_screen_opt_android");
    }

    public static boolean isImageAlbumOptEnabled() {
        // A general-module key through isGrayEnabledWithCheck with false and true passed in.
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general", "enable_image_album_opt_android",
            false, true);
    }

    public static boolean isAudioTransFixEnabled() {
        // The fallback follows BuildEnv.isDebugBuild(), and the read is user-private.
        return isImConfigEnabled("audio_trans_fix_1128_android", BuildEnv.isDebugBuild(), true);
    }

    public static boolean isShowSmartGroupEnabled() {
        // Reads AppStrings.is_show_smart_group through ConfigFlags with fallback true.
        // isSmartGroupShown reads the same key.
        return ConfigFlags.getBoolean(AppStrings.is_show_smart_group, true);
    }

    public static boolean isMsgFileContentStatusCheckEnabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("msg_enable_file_content_status_check_android", true, false);
    }

    public static boolean isSelectEmotionDialogMultiSkinEnabled() {
        // GrayConfigUtil's multi-skin check must pass before the IM gray key is read.
        return GrayConfigUtil.isEmotionMultiSkinSelectEnabled() && GaeaConfigInterface.getInstance().isGrayEnabled("im",
            "select_emotion_dialog_multi_skin_gray_android", false);
    }

    public static boolean isUpgradeNormalGroupToExtGroupV2Enabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_upgrade_normal_group_to_ext_group_v2_android");
    }

    public static boolean isFEIAFFEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("f_e_i_a_f_f_1118_android");
    }

    public static boolean isMsgExternalArchiveEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("msg_external_archive_0907_android");
    }

    public static boolean isUpdateBottomSheetDialogStyleEnabled() {
        // The fallback follows BuildEnv.isGrayBuild(), and the read is user-private.
        return isImConfigEnabled("update_bottom_sheet_dialog_style_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isMsgShowReadStatusEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("msg_show_read_status_0525_android");
    }

    public static boolean isEmotionLoadByUrlEnabled() {
        // Either the IM key or the legacy EMOTION_LOAD_BY_URL switch enables URL loading. The
        // legacy switch is read only when the IM key is off.
        return isImConfigEnabled("emotion_load_by_url_android", false, true)
            || ConfigInterface.getInstance().isEnabled(ConfigKey.EMOTION_LOAD_BY_URL, false);
    }


    /**
     * The dispatch pattern in ternary form. A supported id returns ipc$dispatch's Boolean;
     * otherwise the key is read with fallback false and not user-private.
     */
    public static boolean isAskAiEntryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "788006284") ? ((Boolean) $ipChange.ipc$dispatch("788006284", new Object[0])).booleanValue() : isImConfigEnabled("enable_ask_ai_entry_android", false, false);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isMsgMuteSettingExposureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-627603040") ? ((Boolean) $ipChange.ipc$dispatch("-627603040", new Object[0])).booleanValue() : isImConfigEnabled("enable_msg_mute_setting_exposure_android", false, true);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isDingkitbarDocShowStatusFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-588495959") ? ((Boolean) $ipChange.ipc$dispatch("-588495959", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkitbar_doc_show_status_android", true, true);
    }

    /**
     * Expand must be on and the disable key off. Reading isCategoryExpandEnabled first means the
     * disable key is read only when expand is on.
     */
    public static boolean shouldUseCategoryExpandableAnim() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "167773770") ? ((Boolean) $ipChange.ipc$dispatch("167773770", new Object[0])).booleanValue() : isCategoryExpandEnabled() && !isImConfigEnabled("category_expandable_anim_disable_android", false, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isForwardPageNewUiV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "42451763") ? ((Boolean) $ipChange.ipc$dispatch("42451763", new Object[0])).booleanValue() : isImConfigEnabled("enable_forward_page_new_ui_v2_android", false, true);
    }

    /**
     * This overload reads only GROUP_ROLE_FEATURE_ENABLE, with fallback true. The no-argument
     * version reads that key with fallback false and ORs in a second key.
     */
    public static boolean isGroupRoleFeatureEnabled(Conversation conversation) {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1890892454") ? ((Boolean) $ipChange.ipc$dispatch("1890892454", new Object[]{conversation})).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isNormalGroupCreateOrgV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "539565315") ? ((Boolean) $ipChange.ipc$dispatch("539565315", new Object[0])).booleanValue() : isImConfigEnabled("normal_group_create_org_v2_android", false, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isNpsByAddMemberEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-194923738") ? ((Boolean) $ipChange.ipc$dispatch("-194923738", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_add_member_enable_android", false, true);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isVideoSendEncodeJsapiOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "633039239") ? ((Boolean) $ipChange.ipc$dispatch("633039239", new Object[0])).booleanValue() : isGatedByKey("video_send_encode_jsapi_opt_android");
    }

    /**
     * A general-module value through queryModuleBoolean with true and false passed in.
     */
    public static boolean isAutoCheckOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1395407107") ? ((Boolean) $ipChange.ipc$dispatch("1395407107", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("general", "enable_auto_check_opt_android", true, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isMsgVideoSizeHideEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1070420224") ? ((Boolean) $ipChange.ipc$dispatch("-1070420224", new Object[0])).booleanValue() : isGatedByKey("enable_msg_video_size_hide_android");
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isDingkitItemLayoutFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1821509312") ? ((Boolean) $ipChange.ipc$dispatch("-1821509312", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkit_item_layout_android", true, true);
    }

    /**
     * Gates shouldUseCategoryExpandableAnim. The key's fallback is false and the read is
     * user-private.
     */
    public static boolean isCategoryExpandEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1070362108") ? ((Boolean) $ipChange.ipc$dispatch("-1070362108", new Object[0])).booleanValue() : isImConfigEnabled("category_expand_enable_android", false, true);
    }

    /**
     * Reads the same ENABLE_SETTING_V3_LAYOUT key as isSettingV3LayoutEnabled2; only the dispatch
     * ids differ.
     */
    public static boolean isSettingV3LayoutEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-780403583") ? ((Boolean) $ipChange.ipc$dispatch("-780403583", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SETTING_V3_LAYOUT, false);
    }

    /**
     * Typed key with false passed in.
     */
    public static boolean isGroupRoleSysMsgCombineEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1826187264") ? ((Boolean) $ipChange.ipc$dispatch("-1826187264", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_SYS_MSG_COMBINE, false);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isEntranceDenoiseEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1259530254") ? ((Boolean) $ipChange.ipc$dispatch("1259530254", new Object[0])).booleanValue() : isImConfigEnabled("entrance_denoise_0704_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isNpsByMenuEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1622636398") ? ((Boolean) $ipChange.ipc$dispatch("-1622636398", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_menu_enable_android", false, true);
    }

    /**
     * Reads module "im" through getModuleBoolean with fallback false.
     */
    public static boolean isCheckStatusReceivedFileEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-673270937") ? ((Boolean) $ipChange.ipc$dispatch("-673270937", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getModuleBoolean("im", "show_check_status_received_file_android", false);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isFinishConvDoLaterEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "69240713") ? ((Boolean) $ipChange.ipc$dispatch("69240713", new Object[0])).booleanValue() : isImConfigEnabled("enable_finish_conv_do_later_0109_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isNewDefaultThemeThumbEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "100553455") ? ((Boolean) $ipChange.ipc$dispatch("100553455", new Object[0])).booleanValue() : isImConfigEnabled("enable_new_default_theme_thumb_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * Fallback true, user-private.
     */
    public static boolean isDingkitItemV2LayoutFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "2019495396") ? ((Boolean) $ipChange.ipc$dispatch("2019495396", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkit_item_v2_layout_android", true, true);
    }

    /**
     * Delegates to ImFeatureFlags.isGlobalSwitchEnabled.
     */
    public static boolean isGlobalSwitchEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1538940314") ? ((Boolean) $ipChange.ipc$dispatch("1538940314", new Object[0])).booleanValue() : ImFeatureFlags.isGlobalSwitchEnabled();
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isImChatTurnFlashMinutesEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-283148509") ? ((Boolean) $ipChange.ipc$dispatch("-283148509", new Object[0])).booleanValue() : isImConfigEnabled("enable_im_chat_turn_flash_minutes", false, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isGroupTagTraceOpen() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-947657176") ? ((Boolean) $ipChange.ipc$dispatch("-947657176", new Object[0])).booleanValue() : isImConfigEnabled("group_tag_trace_open_android", false, true);
    }

    /**
     * Typed key with true passed in.
     */
    public static boolean isNotificationDesSupportMoreMsgEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-749602742") ? ((Boolean) $ipChange.ipc$dispatch("-749602742", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFICATION_DES_SUPPORT_MORE_MSG, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isNpsByMoreMemberEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1086068642") ? ((Boolean) $ipChange.ipc$dispatch("1086068642", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_more_member_enable_android", false, true);
    }

    /**
     * When this is on, isTreatRedPacketsEnabled returns false without reading its own key.
     */
    public static boolean isOfflineTreatRedPacketsEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "666895119") ? ((Boolean) $ipChange.ipc$dispatch("666895119", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("general", "offline_treat_red_packets_0109_android", false, true);
    }

    /**
     * One half of the realm path in isBurnChatEnabled, together with BurnChatHelper's realm
     * support.
     */
    public static boolean isBurnChatForRealmUserEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1698267141") ? ((Boolean) $ipChange.ipc$dispatch("1698267141", new Object[0])).booleanValue() : isImConfigEnabled("enable_burn_chat_for_realm_user", false, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isNewDoLaterEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1473541372") ? ((Boolean) $ipChange.ipc$dispatch("1473541372", new Object[0])).booleanValue() : isGatedByKey("enable_new_do_later_android");
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isEncryptVideoFileNameErrorFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-616257014") ? ((Boolean) $ipChange.ipc$dispatch("-616257014", new Object[0])).booleanValue() : isImConfigEnabled("fix_encrypt_video_file_name_error_android", true, false);
    }

    /**
     * One of the two sources that isAnyCardFeatureEnabled combines.
     */
    public static boolean isCategorySingleRecommendCardEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "380340563") ? ((Boolean) $ipChange.ipc$dispatch("380340563", new Object[0])).booleanValue() : isImConfigEnabled("category_single_recommend_card_1026_android", false, true);
    }

    /**
     * Delegates to isMemberListItemViewOptEnabled, as isMemberListViewOptEnabled does too, so both
     * answer from the same key.
     */
    public static boolean isMemberListViewOptimized() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1362204761") ? ((Boolean) $ipChange.ipc$dispatch("1362204761", new Object[0])).booleanValue() : isMemberListItemViewOptEnabled();
    }

    /**
     * Answers from TaskInterface rather than from config.
     */
    public static boolean isTaskFeatureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-853199916") ? ((Boolean) $ipChange.ipc$dispatch("-853199916", new Object[0])).booleanValue() : TaskInterface.getInstance().isTaskEnabled();
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isNotificationDuplicateOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-769731325") ? ((Boolean) $ipChange.ipc$dispatch("-769731325", new Object[0])).booleanValue() : isImConfigEnabled("notification_duplicate_opt_android", false, false);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isProcessLaterHeaderJumpEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1883389938") ? ((Boolean) $ipChange.ipc$dispatch("1883389938", new Object[0])).booleanValue() : isImConfigEnabled("show_process_later_page_header_jump_android", false, true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isBurnChatForWhiteEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "614440822") ? ((Boolean) $ipChange.ipc$dispatch("614440822", new Object[0])).booleanValue() : isImConfigEnabled("enable_burn_chat_for_white_android", false, true);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isNewGroupChatFriendSourceEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "2082240493") ? ((Boolean) $ipChange.ipc$dispatch("2082240493", new Object[0])).booleanValue() : isImConfigEnabled("enable_new_group_chat_friend_source_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isEnergyEmoInFoldFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "629394079") ? ((Boolean) $ipChange.ipc$dispatch("629394079", new Object[0])).booleanValue() : isImConfigEnabled("fix_energy_emo_in_fold_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * The JSON source for getSmallGiftBadgeModel. The fallback is an empty string, which makes
     * that method use its default model.
     */
    public static String getLittleGiftConfigTipsContent() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1118093889") ? (String) $ipChange.ipc$dispatch("1118093889", new Object[0]) : getImConfigString("little_gift_config_tips_content", "", false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isCategoryComparatorFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "735985134") ? ((Boolean) $ipChange.ipc$dispatch("735985134", new Object[0])).booleanValue() : isGatedByKey("is_category_comparator_fix_android");
    }

    /**
     * The shared source for both member-list view methods. Fallback true, not user-private.
     */
    public static boolean isMemberListItemViewOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1775531588") ? ((Boolean) $ipChange.ipc$dispatch("-1775531588", new Object[0])).booleanValue() : isImConfigEnabled("member_list_item_view_opt_android", true, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isGroupWorkBenchEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1459559093") ? ((Boolean) $ipChange.ipc$dispatch("-1459559093", new Object[0])).booleanValue() : isGatedByKey("group_work_bench_0506_android");
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isNotificationInspectMonitorOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "728212282") ? ((Boolean) $ipChange.ipc$dispatch("728212282", new Object[0])).booleanValue() : isImConfigEnabled("notification_inspect_monitor_opt_android", false, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isShowVoiceOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-2084085337") ? ((Boolean) $ipChange.ipc$dispatch("-2084085337", new Object[0])).booleanValue() : isGatedByKey("is_show_voice_opt_0908_android");
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isCardHeightOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1373621320") ? ((Boolean) $ipChange.ipc$dispatch("1373621320", new Object[0])).booleanValue() : isImConfigEnabled("opt_card_height_1128_android", false, true);
    }

    /**
     * A module "im" value through queryModuleBoolean with false and true passed in.
     */
    public static boolean isCreateGroupReportOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1028781564") ? ((Boolean) $ipChange.ipc$dispatch("-1028781564", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "create_group_report_opt_android", false, true);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isCategoryMultiSelectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "288385214") ? ((Boolean) $ipChange.ipc$dispatch("288385214", new Object[0])).booleanValue() : isImConfigEnabled("enable_category_multi_select_android", false, false);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isExpandMessageAtLinkFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1951851265") ? ((Boolean) $ipChange.ipc$dispatch("1951851265", new Object[0])).booleanValue() : isImConfigEnabled("fix_expand_message_at_link_1107_android", false, false);
    }

    /**
     * Returns the configured URL template, or the built-in one, without filling in its ${...}
     * placeholders.
     */
    public static String getLittleGiftConfigUrl() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "2001371968") ? (String) $ipChange.ipc$dispatch("2001371968", new Object[0]) : getImConfigString("little_gift_config_url", "https://gift.example/relax-drink/index.html?corpId=${corpId}&isGroup=${isGroup}&cid=${cid}&appName=enjoyDrinkApp&dd_nav_bgcolor=FFE56149&dd_mini_app_id=YOUR_MINI_APP_ID#/smallGift", false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isChatAvatarDoubleClickEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1459809012") ? ((Boolean) $ipChange.ipc$dispatch("1459809012", new Object[0])).booleanValue() : isGatedByKey("chat_avatar_double_click_1007_android");
    }

    /**
     * Typed key with false passed in.
     */
    public static boolean isPcStateFeatureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "504638907") ? ((Boolean) $ipChange.ipc$dispatch("504638907", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_PC_STATE_FEATURE_ANDROID, false);
    }

    /**
     * The fallback follows DeviceFlags.isHarmonyDefaultEnabled(), and the read is not
     * user-private.
     */
    public static boolean isHarmonyNotificationRingInspectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1759693184") ? ((Boolean) $ipChange.ipc$dispatch("1759693184", new Object[0])).booleanValue() : isImConfigEnabled("harmony_notification_ring_inspect_android", DeviceFlags.isHarmonyDefaultEnabled(), false);
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isNotificationOpenConvOptV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1170246578") ? ((Boolean) $ipChange.ipc$dispatch("1170246578", new Object[0])).booleanValue() : isImConfigEnabled("notification_open_conv_opt_v2_android", true, false);
    }

    /**
     * A module "im" value through queryModuleBoolean with true passed for both flags.
     */
    public static boolean isO2oCoolAppEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-866961535") ? ((Boolean) $ipChange.ipc$dispatch("-866961535", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "o2o_cool_app_android", true, true);
    }

    /**
     * Reads from module "conf" rather than "im".
     */
    public static boolean isConfMsgHandleOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-841696050") ? ((Boolean) $ipChange.ipc$dispatch("-841696050", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("conf", "opt_conf_msg_handle_0506_android", false, false);
    }

    /**
     * A module "im" value through queryModuleBoolean with false passed for both flags.
     */
    public static boolean isCustomizeGroupFetchMemberListEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1779400547") ? ((Boolean) $ipChange.ipc$dispatch("1779400547", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "customize_group_fetch_member_list_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isOlympicPraiseEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1423501216") ? ((Boolean) $ipChange.ipc$dispatch("1423501216", new Object[0])).booleanValue() : isImConfigEnabled("enable_olympic_praise_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isBurnChatWaitingFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1432525959") ? ((Boolean) $ipChange.ipc$dispatch("-1432525959", new Object[0])).booleanValue() : isImConfigEnabled("fix_burn_chat_waiting_1128_android", false, true);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is not user-private.
     */
    public static boolean isDingProMsgGuideEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1255319535") ? ((Boolean) $ipChange.ipc$dispatch("-1255319535", new Object[0])).booleanValue() : isImConfigEnabled("ding_pro_msg_guide_0530", DeviceFlags.isDefaultEnabled(), false);
    }

    /**
     * Either the keep-history switch, which is itself dispatching, or CHAT_MSG_HISTORY_RECOVERY
     * enables recovery. The second key is read only when the first is off.
     */
    public static boolean isChatMsgHistoryRecoveryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "531811888") ? ((Boolean) $ipChange.ipc$dispatch("531811888", new Object[0])).booleanValue() : isLeaveEncryptOrgKeepHistoryEnabled() || GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_MSG_HISTORY_RECOVERY, false);
    }

    /**
     * Fallback true, not user-private.
     */
    public static boolean isHarmonyPushRingInspectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-886639313") ? ((Boolean) $ipChange.ipc$dispatch("-886639313", new Object[0])).booleanValue() : isImConfigEnabled("harmony_push_ring_inspect_android", true, false);
    }

    /**
     * Typed key with false passed in.
     */
    public static boolean isNotifyManageEntranceEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "985443199") ? ((Boolean) $ipChange.ipc$dispatch("985443199", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFY_MANAGE_ENTRANCE, false);
    }

    /**
     * Gated key, with fallback false and user-private.
     */
    public static boolean isSingleChatRecommendEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-274479520") ? ((Boolean) $ipChange.ipc$dispatch("-274479520", new Object[0])).booleanValue() : isGatedByKey("single_chat_recommend_1007_android");
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isDoLaterOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1295998894") ? ((Boolean) $ipChange.ipc$dispatch("-1295998894", new Object[0])).booleanValue() : isImConfigEnabled("opt_do_later_1219_android", false, false);
    }

    /**
     * Reads from module "mail" with false passed for both flags.
     */
    public static boolean isMailConversationJumpEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "304454587") ? ((Boolean) $ipChange.ipc$dispatch("304454587", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("mail", "adapter_mail_conversation_jump_mail_list", false, false);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isOneBoxSubtitleSuffixV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "412619119") ? ((Boolean) $ipChange.ipc$dispatch("412619119", new Object[0])).booleanValue() : isImConfigEnabled("enable_one_box_subtitle_suffix_0109_v2_android", false, false);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isFontScaleFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "77228154") ? ((Boolean) $ipChange.ipc$dispatch("77228154", new Object[0])).booleanValue() : isImConfigEnabled("fix_font_scale_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * The fallback follows DeviceFlags.isDefaultEnabled(), and the read is user-private.
     */
    public static boolean isChatFoldOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "423869698") ? ((Boolean) $ipChange.ipc$dispatch("423869698", new Object[0])).booleanValue() : isImConfigEnabled("chat_fold_opt_1207_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * Fallback false, user-private.
     */
    public static boolean isReportDynamicEmotionInitStatisticsEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1241388144") ? ((Boolean) $ipChange.ipc$dispatch("-1241388144", new Object[0])).booleanValue() : isImConfigEnabled("is_enable_report_dynamic_emotion_init_statistics", false, true);
    }

    /**
     * Typed key with true passed in.
     */
    public static boolean isHeaderDocBadgeEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-452724173") ? ((Boolean) $ipChange.ipc$dispatch("-452724173", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.HEADER_DOC_BADGE, true);
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isO2oToolbarSettingSwitchDisplayEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-80839994") ? ((Boolean) $ipChange.ipc$dispatch("-80839994", new Object[0])).booleanValue() : isImConfigEnabled("o2o_toolbar_setting_switch_display_android", false, false);
    }

    public static boolean isSmartCategoryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key is a resource constant rather than a string literal, and the value is read
        // through ConfigValueReader, not the IM config helper. A rename in StringRes4 moves this
        // flag.
        return AndroidInstantRuntime.support($ipChange, "-1258241486") ? ((Boolean) $ipChange.ipc$dispatch("-1258241486", new Object[0])).booleanValue() : ConfigValueReader.getBoolean(StringRes4.is_smart_category_enable, true);
    }

    /**
     * Either of two gated keys enables it. The second key is read only when the first is off.
     */
    public static boolean isHPv7OptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1001630758") ? ((Boolean) $ipChange.ipc$dispatch("-1001630758", new Object[0])).booleanValue() : isGatedByKey("h_h_p_v7_opt_1128_android") || isGatedByKey("h_h_p_v7_opt_1118_android");
    }

    /**
     * Fallback false, not user-private.
     */
    public static boolean isAiConvSyncIgnoreUserEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1976436724") ? ((Boolean) $ipChange.ipc$dispatch("-1976436724", new Object[0])).booleanValue() : isImConfigEnabled("ai_conv_sync_ignore_user_0909_android", false, false);
    }

    /**
     * Feature enable checks by config or grey-scale.
     */

    public static Boolean cachedFeatureState;
    public static Boolean cachedConfigState;
    public static Boolean cachedSwitchState;

    public static boolean isSelectResultDialogShowEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("enable_select_result_dialog_show_v2_android", false, true);
    }

    public static boolean canSendAiAssistantNameCard() {
        // Fallback false, user-private.
        return isImConfigEnabled("can_send_ai_assistant_name_card_android", false, true);
    }

    public static boolean isSuperImageDeleteOptV2Enabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("super_image_delete_opt_v2_android", true, true);
    }

    public static boolean isForwardGridUiFixEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_forward_grid_ui_android", false, false);
    }

    public static boolean isExtGroupSettingInviteExtContactEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_ext_group_setting_invite_ext_contact_android");
    }

    public static boolean isRecallTimeForProEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("enable_recall_time_for_pro_android", false, true);
    }

    public static boolean isInputRightIconOptEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("opt_input_right_icon_1209_android", false, false);
    }

    public static boolean isQuickOperateOrgIdOptV2Enabled() {
        // A separate key from isQuickOperateOrgIdOptEnabled; the two are independent switches.
        return isGatedByKey("quick_operate_org_id_opt_v2_android");
    }

    public static boolean isRefreshMsgOptEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("opt_refresh_msg_1219_android", false, false);
    }

    public static boolean isNewEntryEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_new_entry_1219_android", false, false);
    }

    public static boolean isLsmDingmojiDisplayFixEnabled() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("fix_lsm_dingmoji_display_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isCameraAndRecordingRightOptEnabled() {
        // A general-module key through getBooleanChecked with false and true passed in.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "camera_and_recoding_right_opt_android", false, true);
    }

    /**
     * Builds the key from containerName. For example, "web" gives
     * "immerse_container_web_1230_android". A null name becomes the text "null" through string
     * concatenation, and an empty name still yields a non-empty key, so the empty-key guard never
     * applies here.
     */
    public static boolean isImmerseContainerEnabled(String containerName) {
        return isImConfigEnabled("immerse_container_" + containerName + "_1230_android", false, true);
    }

    public static boolean isChatWindowOptEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("chat_window_opt_241116_android", false, false);
    }

    public static boolean isFeatureGate1200Enabled() {
        // True only when entry 1200 is in the reply config's white list and the topic gate of
        // isInReplyWhiteList is on.
        return isInReplyWhiteList(1200);
    }

    public static boolean isExtGroupInviteExtContactOptEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_ext_group_invite_ext_contact_opt_android");
    }

    public static boolean isFeatureGate1500Enabled() {
        // Entry 1500 in the reply white list, under the same gates as isInReplyWhiteList.
        return isInReplyWhiteList(1500);
    }

    public static boolean isReplyVideoUseBrowserPlayerV2Enabled() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is made through
        // getBooleanChecked.
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "enable_reply_video_use_browser_player_v2_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isSuffixCommonFixClientEnabled() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("suffix_common_fix_client_1207_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isConvSpaceRouterForRealmEnabled() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("enable_conv_space_router_for_realm_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isImRealmDingkitConfigEnabled() {
        // A general-module key through getBooleanChecked with false and true passed in.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "enable_im_realm_dingkit_config_android", false, true);
    }

    public static boolean isCopyMsgInChatDetailListEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_copy_msg_in_chat_detail_list_1128_android", false, false);
    }

    public static boolean isImCameraUnifyWatermarkV4Enabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("im_camera_use_unify_watermark_v4_android", false, true);
    }

    public static boolean isSuffixCommonFixEnabled() {
        // A separate key from isSuffixCommonFixClientEnabled, with the same fallback source.
        return isImConfigEnabled("suffix_common_fix_1207_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isGroupSearchAdminFixEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_group_search_admin_1219_android", false, false);
    }

    public static boolean isPlgUnregEnabled() {
        // A general-module key through getBooleanChecked with true passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_and_enable_plg_unreg", true, true);
    }

    public static boolean isSuffixCommonFixCompatDeprecateEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("suffix_common_fix_compat_deprecate_android", false, true);
    }

    public static boolean isDingConfirmStatusHidden() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("hide_ding_confirm_status_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isChatTitleActionSheetAddCancelFixEnabled() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("fix_chat_title_action_sheet_add_cancel_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isQuickOperateOrgIdOptEnabled() {
        // A separate key from the V2 variant above.
        return isGatedByKey("quick_operate_org_id_opt_android");
    }

    public static boolean isFilePathFromUriOptimized() {
        // Three-argument getBoolean in module "im" with fallback false.
        return GaeaConfigInterface.getInstance().getBoolean("im", "get_file_path_from_uri_optimize_android", false);
    }

    public static boolean isNotEncryptForwardOptEnabled() {
        // The fallback follows DeviceFlags.isFeatureDefaultOn(), and the read is user-private.
        return isImConfigEnabled("not_encrypt_forward_opt_1107_android", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isGroupOwnerQuitSelfFixEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_group_owner_quit_self_1128_android", false, false);
    }

    public static boolean isSpaceFileToolboxEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("is_space_file_toolbox_enable_android", false, true);
    }

    public static boolean isClassGroupCombinedMsgEnabled() {
        // Fallback true, user-private.
        return isImConfigEnabled("enable_class_group_combined_msg_android", true, true);
    }

    public static boolean isChatSceneAnimatorEnabled() {
        // Typed key through isEnabled with fallback false.
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.CHAT_SCENE_ANIMATOR_ENABLE, false);
    }

    public static boolean isForwardSupportHideNewChatEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("forward_support_hide_new_chat_android", false, false);
    }

    public static boolean isOneImageUnifiedGuideEnabled() {
        // Typed key through isEnabled with fallback true.
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.ONE_IMAGE_UNIFIED_GUIDE, true);
    }

    public static boolean isFeatureGate1201Enabled() {
        // Entry 1201 in the reply white list, under the same gates as isInReplyWhiteList.
        return isInReplyWhiteList(1201);
    }

    public static boolean isPlgBannerEnabled() {
        // A general-module key through getBooleanChecked with false and true passed in.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_PLG_banner_enable_v2", false, true);
    }

    public static boolean isHomeAutolaunchGuideSessionHeaderEnabled() {
        // Typed key through isEnabled with fallback false.
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.HOME_AUTOLAUNCH_GUIDE_SESSION_HEADER_ENABLE, false);
    }

    public static boolean isEnterGroupSecurityEnabled() {
        // Goes through AbTestConfig with the typed key's string value and fallback true, not
        // through Gaea directly.
        return AbTestConfig.isEnabled(GaeaConfigKey.IM_ENTER_GROUP_SECURITY.getValue(), true);
    }

    public static boolean isChatJitterEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("chat_jitter_android");
    }

    public static boolean isRpExclusiveTrailTipEnabled() {
        // A module "im" key through getBooleanChecked with true passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "rp_exclusive_trail_tip_enable_1207_android", true, true);
    }

    public static boolean isEduGroupConversation(Conversation conversation) {
        // The same test as EduGroupUtils.isEduGroup; this wrapper adds no condition of its own.
        return EduGroupUtils.isEduGroup(conversation);
    }

    public static boolean isCloudPrintForEduEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("enable_cloud_print_for_edu_android", false, true);
    }

    public static boolean isForwardFoldErrorFixEnabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_forward_fold_error_android", true, false);
    }

    public static boolean isHeaderDocStickerV2Enabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("header_doc_sticker_v2_android", false, true);
    }

    public static boolean isPinMessageEnabled() {
        // The fallback follows DeviceFlags.isFeatureDefaultOn(), and the read is not user-private.
        return isImConfigEnabled("enable_pin_message_1017_android", DeviceFlags.isFeatureDefaultOn(), false);
    }

    public static boolean isInputDocTitleSpanEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("input_doc_title_span_0907_android");
    }

    public static boolean isRealmFileHistoryHidden() {
        // Fallback false, user-private.
        return isImConfigEnabled("is_hide_realm_file_history_android", false, true);
    }

    public static boolean isOneBoxFailRetryEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("one_box_fail_retry_android");
    }

    public static boolean isNewMsgDividerOptEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("opt_new_msg_divider_0109_android", false, false);
    }

    public static boolean isSelectAllInGroupManageBanned() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is user-private.
        return isImConfigEnabled("ban_select_all_in_group_manage_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isCspaceImageDownloadControlEnabled() {
        // A general-module key through getBooleanChecked with false passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "enable_cspace_image_download_control", false, false);
    }

    public static boolean isForwardMsgPicViewFixed() {
        // The fallback follows DeviceFlags.isFixDefaultOn(), and the read is made through
        // getBooleanChecked.
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "forward_msg_pic_view_fixed_android", DeviceFlags.isFixDefaultOn(), false);
    }

    public static boolean isGroupMutualTranslateEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("group_mutual_translate_enable_android", false, true);
    }

    public static boolean isChatInputSugExtEnabled() {
        // The fallback follows DeviceFlags.isFeatureDefaultOn(), for a general-module key.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_and_enable_chat_input_sug_ext_v2", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isHomeAttendanceSwitchToDocGuideEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("home_attendance_switch2doc_guide_android", false, true);
    }

    public static boolean isGroupSettingsBotsCacheEnabled() {
        // Typed key through isEnabled with fallback false.
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.CHAT_GROUP_SETTINGS_BOTS_CACHE_ENABLE, false);
    }

    public static boolean isImConfCallMsgOptEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("enable_im_conf_call_msg_opt_android");
    }

    public static boolean isForwardAccurateRangeEnabled() {
        // Typed key through isEnabled with fallback false.
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.REALM_FORWARD_ACCURATE_RANGE, false);
    }

    public static boolean isGroupNameClickEffectFixEnabled() {
        // Fallback false, user-private.
        return isImConfigEnabled("fix_group_name_click_effect_android", false, true);
    }

    public static boolean isImConfRedDotHidden() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("enable_im_hide_conf_red_dot_android");
    }

    public static boolean isShareLinkOptEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("opt_share_link_1209_android", false, false);
    }

    public static boolean isConvFavoriteMenuHidden() {
        // Fallback false, not user-private.
        return isImConfigEnabled("hide_conv_favorite_menu_1219_android", false, false);
    }

    public static boolean isImSwitchOn() {
        // Delegates to ImSwitches.isSwitchOn.
        return ImSwitches.isSwitchOn();
    }

    public static boolean isTextShowDocTitleSpanEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("text_show_doc_title_span_0727_android");
    }

    public static boolean isPersonalDisableLogicEnabled() {
        // Gated key, with fallback false and user-private.
        return isGatedByKey("personal_disable_logic_0614_android");
    }

    public static boolean isBurnChatShortcutEnabled() {
        // A module "im" key through getBooleanChecked with false passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "create_burn_chat_short_cut", false, false);
    }

    public static boolean isRealmGuideCarouselFixEnabled() {
        // The fallback follows DeviceFlags.isFeatureDefaultOn(), for a general-module key.
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "fix_realm_and_guide_carousel", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isIgnoreSetShowHistoryTypeEnabled() {
        // A module "im" key through getBooleanChecked with false passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "ignore_set_show_history_type_android", false, false);
    }

    public static boolean isRealmShowBannerV3Enabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("realm_and_show_banner_V3", false, false);
    }

    public static boolean isPublicAccountInputOptEnabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("public_account_input_opt_android", true, false);
    }


    public static boolean isRmTabSymbolEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1863649367")) {
            // The dispatched result is cast to Boolean and then unboxed. A patch that returns null
            // here throws NullPointerException and does not fall back to the config read below.
            // The same holds in every method of this section.
            return ((Boolean) ipChange$.ipc$dispatch("-1863649367", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue() and is computed on every call.
        return isImConfigEnabled("rm_tab_symbol_0805_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isCategoryManagerUiFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "461235758")) {
            return ((Boolean) ipChange$.ipc$dispatch("461235758", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("category_manager_ui_fix_android", false, true);
    }

    public static boolean isCspaceEncryptImageDownloadControlEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1530474864")) {
            return ((Boolean) ipChange$.ipc$dispatch("1530474864", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("cspace_encrypt_image_download_control", false, true);
    }

    public static boolean isRichTextMarginFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1699083868")) {
            return ((Boolean) ipChange$.ipc$dispatch("1699083868", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("enable_rich_text_margin_fix_android", false, true);
    }

    public static boolean isLuckyTimeRedPacketTimeFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1005733076")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1005733076", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_lucky_time_red_packet_time_android", true, false);
    }

    public static boolean isCheckAudioConflictEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1959063053")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1959063053", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("check_audio_conflict_android", false, true);
    }

    public static boolean isExternalGroupUpgradeEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1288609678")) {
            return ((Boolean) ipChange$.ipc$dispatch("1288609678", new Object[0])).booleanValue();
        }
        // Fallback true, user-private.
        return isImConfigEnabled("external_group_upgrade_android", true, true);
    }

    public static boolean isImmerseContainerPermissionEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-676727440")) {
            return ((Boolean) ipChange$.ipc$dispatch("-676727440", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("immerse_container_permission_android");
    }

    public static boolean isNumberedSwitchEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "220937681")) {
            return ((Boolean) ipChange$.ipc$dispatch("220937681", new Object[0])).booleanValue();
        }
        // Entry 3 in the reply white list, under the same gates as isInReplyWhiteList.
        return isInReplyWhiteList(3);
    }

    public static boolean isReplayAvatarHomeTabChangeEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "332182405")) {
            return ((Boolean) ipChange$.ipc$dispatch("332182405", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("replay_avatar_home_tab_change_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isChangeBirthdayAnimUrlEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1065811352")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1065811352", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("change_birthday_anim_url_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isCustomSubTitleEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "644688500")) {
            return ((Boolean) ipChange$.ipc$dispatch("644688500", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_custom_sub_title_1219_android", false, false);
    }

    public static boolean isSaveToKnowledgeLibForMultiVideoPicEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1258242689")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1258242689", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_multi_video_pic_android", false, false);
    }

    public static boolean isMenuViewHolderIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1471704372")) {
            return ((Boolean) ipChange$.ipc$dispatch("1471704372", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_menu_view_holder_icon_1107_android", false, false);
    }

    public static boolean isIntentWordsStyleV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-404810393")) {
            return ((Boolean) ipChange$.ipc$dispatch("-404810393", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("enable_intent_words_style_v2_android");
    }

    public static boolean isExternalGroupRpcCombineEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-101437937")) {
            return ((Boolean) ipChange$.ipc$dispatch("-101437937", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("external_group_rpc_combine_android");
    }

    public static boolean isRcDebugTraceEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "836404467")) {
            return ((Boolean) ipChange$.ipc$dispatch("836404467", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_rc_debug_trace_android");
    }

    public static boolean isNumberedSwitchPairEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1514853810")) {
            return ((Boolean) ipChange$.ipc$dispatch("1514853810", new Object[0])).booleanValue();
        }
        // Either entry 500 or entry 501 in the reply white list. Each entry check repeats the
        // topic gate and the config fetch.
        return isInReplyWhiteList(500) || isInReplyWhiteList(501);
    }

    public static boolean isReportEmotionStatisticsEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "350005096")) {
            return ((Boolean) ipChange$.ipc$dispatch("350005096", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("report_emotion_statistics_android", false, true);
    }

    public static boolean isCombinePlusOneOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-693443988")) {
            return ((Boolean) ipChange$.ipc$dispatch("-693443988", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.fallbackDefaultValue(), and the read is user-private.
        return isImConfigEnabled("combine_plus_one_opt_0109_android", DeviceFlags.fallbackDefaultValue(), true);
    }

    public static boolean isGlobalGateEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1940968292")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1940968292", new Object[0])).booleanValue();
        }
        // Delegates to GrayConfigUtil.isDingSecretaryDefaultHintEnabled.
        return GrayConfigUtil.isDingSecretaryDefaultHintEnabled();
    }

    public static boolean isSaveToKnowledgeLibForSpaceLinkEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1714153159")) {
            return ((Boolean) ipChange$.ipc$dispatch("1714153159", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_space_link_android", false, false);
    }

    public static boolean isMineTopTipsIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-462027582")) {
            return ((Boolean) ipChange$.ipc$dispatch("-462027582", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_mine_top_tips_icon_android", true, false);
    }

    public static boolean isAiAutoTranslateAutoSrcLanguageEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1763253408")) {
            return ((Boolean) ipChange$.ipc$dispatch("1763253408", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("ai_auto_translate_auto_src_language_android", false, true);
    }

    public static boolean isOnlineClassroomOfflineEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1081982758")) {
            return ((Boolean) ipChange$.ipc$dispatch("1081982758", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ONLINE_CLASSROOM_OFFLINE, false);
    }

    public static boolean isFamilyGroupFloatBtnEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-694598175")) {
            return ((Boolean) ipChange$.ipc$dispatch("-694598175", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("family_group_float_btn_android", false, false);
    }

    public static boolean isKpMessageEmotionGuideFromEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "986374499")) {
            return ((Boolean) ipChange$.ipc$dispatch("986374499", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("kp_message_emotion_guide_from_v2_android");
    }

    /**
     * The master gate of isInReplyWhiteList. While it is off, every white-list switch returns
     * false without fetching the reply config.
     */
    public static boolean isSupportMoreMsgTopicEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1110956694")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1110956694", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SUPPORT_MORE_MSG_TOPIC, false);
    }

    public static boolean isReportRichTextStatisticsEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1173893856")) {
            return ((Boolean) ipChange$.ipc$dispatch("1173893856", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("report_rich_text_statistics_android", false, true);
    }

    public static boolean isConvPickSupportSortEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1690436457")) {
            return ((Boolean) ipChange$.ipc$dispatch("1690436457", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is user-private.
        return isImConfigEnabled("conv_pick_support_sort_android", DeviceFlags.defaultValue(), true);
    }

    /**
     * VIP membership is checked first. The send-album key is read only for members.
     */
    public static boolean isSendImageAlbumEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "560399521")) {
            return ((Boolean) ipChange$.ipc$dispatch("560399521", new Object[0])).booleanValue();
        }
        return isDingVipEnabled() && isImConfigEnabled("enable_send_image_album_android", false, true);
    }

    public static boolean isMultiSelectOnlyEmployeeFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "826205830")) {
            return ((Boolean) ipChange$.ipc$dispatch("826205830", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_multi_select_only_employee_1128_android", false, false);
    }

    public static boolean isAiCombineForwardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1229238299")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1229238299", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("ai_combine_forward_android");
    }

    public static boolean isRpGroupShowMainOrgNameEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1796103793")) {
            return ((Boolean) ipChange$.ipc$dispatch("1796103793", new Object[0])).booleanValue();
        }
        // Reads module "im" through getModuleBoolean with true passed for both flags.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "rp_group_c_show_main_org_name_1207_android", true, true);
    }

    public static boolean isTagsMessageForwardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-380143387")) {
            return ((Boolean) ipChange$.ipc$dispatch("-380143387", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("tags_message_forward_android", true, false);
    }

    public static boolean isKpMessageEmotionGuideV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1981616588")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1981616588", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("kp_message_emotion_guide_v2_android");
    }

    public static boolean isRecallMsgReplyMsgOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-411936534")) {
            return ((Boolean) ipChange$.ipc$dispatch("-411936534", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT, false);
    }

    public static boolean isSupportSearchDocEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-304690667")) {
            return ((Boolean) ipChange$.ipc$dispatch("-304690667", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("support_search_doc_android", false, false);
    }

    /**
     * Used by isConversationAllowed. While this is on, that method refuses every conversation.
     */
    public static boolean isRetireGroupNoteRemindEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1843038007")) {
            return ((Boolean) ipChange$.ipc$dispatch("1843038007", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("retire_group_note_remind_1219_android", false, false);
    }

    public static boolean isCreateGroupUrlOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1309387403")) {
            return ((Boolean) ipChange$.ipc$dispatch("1309387403", new Object[0])).booleanValue();
        }
        // Reads module "im" through getModuleBoolean with false and true passed in.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "create_group_url_opt_android", false, true);
    }

    public static boolean isShowMyGroupNickEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-283466692")) {
            return ((Boolean) ipChange$.ipc$dispatch("-283466692", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("en_show_my_group_nick_0819_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isMyExternalOrgUiFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-2107327788")) {
            return ((Boolean) ipChange$.ipc$dispatch("-2107327788", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_my_external_org_ui_android", true, false);
    }

    public static boolean isImChatCloudDraftEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "822256679")) {
            return ((Boolean) ipChange$.ipc$dispatch("822256679", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_CHAT_CLOUD_DRAFT_ENABLE, false);
    }

    public static boolean isFileExpiredEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1442662712")) {
            return ((Boolean) ipChange$.ipc$dispatch("1442662712", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FILE_EXPIRED, false);
    }

    public static boolean isKeywordCombineOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1424383135")) {
            return ((Boolean) ipChange$.ipc$dispatch("1424383135", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("keyword_combine_opt_0706_android", false, true);
    }

    public static boolean isRedPacketMsgCanShieldEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1256570475")) {
            return ((Boolean) ipChange$.ipc$dispatch("1256570475", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RED_PACKET_MSG_CAN_SHIELD, false);
    }

    public static boolean isSupportSilenceMsgEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-636235059")) {
            return ((Boolean) ipChange$.ipc$dispatch("-636235059", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_support_silence_msg_android");
    }

    public static boolean isSlpCheckUpdateUserEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-155223739")) {
            return ((Boolean) ipChange$.ipc$dispatch("-155223739", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("s_l_p_check_update_user_1028_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isCustomizeTyqwPlusMenuEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1446740914")) {
            return ((Boolean) ipChange$.ipc$dispatch("1446740914", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is user-private.
        return isImConfigEnabled("customize_tyqw_plus_menu_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isDmojiTraceEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "137307165")) {
            return ((Boolean) ipChange$.ipc$dispatch("137307165", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("enable_dmoji_trace_android", false, true);
    }

    public static boolean isEmbraceFileStorageSendFileTipEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1023929610")) {
            return ((Boolean) ipChange$.ipc$dispatch("1023929610", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("is_embrace_file_storage_send_file_tip_android");
    }

    public static boolean isPageManagerFragmentLeakFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1011219172")) {
            return ((Boolean) ipChange$.ipc$dispatch("1011219172", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_page_manager_fragment_leak_android", true, false);
    }

    public static boolean isInteractiveCardAggregationV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-583788991")) {
            return ((Boolean) ipChange$.ipc$dispatch("-583788991", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("interactive_card_aggregation_v2_enable_android");
    }

    public static boolean isBurnChatPasswordInvalidFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1797337750")) {
            return ((Boolean) ipChange$.ipc$dispatch("1797337750", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("fix_burn_chat_password_invalid_0506", false, true);
    }

    /**
     * Reads the same ENABLE_SETTING_V3_LAYOUT key as isSettingV3LayoutEnabled, through its own
     * dispatch id.
     */
    public static boolean isSettingV3LayoutEnabled2() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1049461274")) {
            return ((Boolean) ipChange$.ipc$dispatch("1049461274", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SETTING_V3_LAYOUT, false);
    }

    public static boolean isRemoveConvResetUnreadFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-990768027")) {
            return ((Boolean) ipChange$.ipc$dispatch("-990768027", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("remove_conv_reset_unread_fix_0316_android");
    }

    public static boolean isSendSpaceFileWithCreatingDxCardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1771375659")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1771375659", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("send_space_file_with_creating_dx_card_android");
    }

    public static boolean isEcologicalBadgeSyncInitRollbackEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1177909285")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1177909285", new Object[0])).booleanValue();
        }
        // Reads from module "contact" with true passed for both flags.
        return GaeaConfigInterface.getInstance().getModuleBoolean("contact", "ecological_badge_sync_init_rollback", true, true);
    }

    public static boolean isSingChatGroupSwitchV3Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-2102300983")) {
            return ((Boolean) ipChange$.ipc$dispatch("-2102300983", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("enable_sing_chat_group_switch_v3_android");
    }

    public static boolean isPersonalStatusIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1216922642")) {
            return ((Boolean) ipChange$.ipc$dispatch("1216922642", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is user-private.
        return isImConfigEnabled("fix_personal_status_icon_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isAiWorkerEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1016000749")) {
            return ((Boolean) ipChange$.ipc$dispatch("1016000749", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is user-private.
        return isImConfigEnabled("ai_worker_0907_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isCommonMsgTailDisplayOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "2021992869")) {
            return ((Boolean) ipChange$.ipc$dispatch("2021992869", new Object[0])).booleanValue();
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("common_msg_tail_display_opt_android", true, false);
    }

    public static boolean isImageViewHolderTopicFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-431567772")) {
            return ((Boolean) ipChange$.ipc$dispatch("-431567772", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("fix_image_view_holder_topic_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isRemoveSearchHintEventEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "900763641")) {
            return ((Boolean) ipChange$.ipc$dispatch("900763641", new Object[0])).booleanValue();
        }
        // Fallback false, user-private.
        return isImConfigEnabled("is_remove_search_hint_event_android", false, true);
    }

    public static boolean isShortcutUrlNewPanelEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-896138157")) {
            return ((Boolean) ipChange$.ipc$dispatch("-896138157", new Object[0])).booleanValue();
        }
        // The light app runtime must report new-panel support before the gated key is read.
        return LightAppRuntimeReverseInterface.getInterfaceImpl().isShortcutUrlSupportNewPanel() && isGatedByKey("shortcut_url_2_new_panel_android");
    }

    public static boolean isImDingkitPanelDragEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-302422071")) {
            return ((Boolean) ipChange$.ipc$dispatch("-302422071", new Object[0])).booleanValue();
        }
        // Reads the general module through getModuleBoolean with false and true passed in.
        return GaeaConfigInterface.getInstance().getModuleBoolean("general", "enable_im_dingkit_panel_drag_android", false, true);
    }

    public static boolean isMsgEditMessageRecallTipsEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1083854982")) {
            return ((Boolean) ipChange$.ipc$dispatch("1083854982", new Object[0])).booleanValue();
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("msg_edit_message_recall_tips_1128_android", false, false);
    }

    public static boolean isGlobalSecondarySwitchEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "379998781")) {
            return ((Boolean) ipChange$.ipc$dispatch("379998781", new Object[0])).booleanValue();
        }
        // Delegates to GrayConfigUtil.isSuperEmotionEnabled.
        return GrayConfigUtil.isSuperEmotionEnabled();
    }

    public static boolean isQuickPraiseNotShownFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "590770510")) {
            return ((Boolean) ipChange$.ipc$dispatch("590770510", new Object[0])).booleanValue();
        }
        // Reads module "im" through getModuleBoolean with true passed for both flags.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "fix_quick_praise_not_shown", true, true);
    }

    public static boolean isAiWorkerReplyHostEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1512626291")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1512626291", new Object[0])).booleanValue();
        }
        // Gated key, with fallback false and user-private.
        return isGatedByKey("ai_worker_reply_0907_host_android");
    }

    public static boolean isSupportDuiEmotionEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1521531487")) {
            return ((Boolean) ipChange$.ipc$dispatch("1521531487", new Object[0])).booleanValue();
        }
        // Reads through ContactInterface.isConfigEnabled, which takes no fallback argument.
        return ContactInterface.getInstance().isConfigEnabled("im", "support_dui_emotion");
    }

    public static boolean isMailDuplicateNotificationFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1609523252")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1609523252", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.defaultValue(), and the read is not user-private.
        return isImConfigEnabled("fix_mail_duplicate_notification", DeviceFlags.defaultValue(), false);
    }

    public static boolean isLongTextSpanFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1580222310")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1580222310", new Object[0])).booleanValue();
        }
        // The fallback follows DeviceFlags.fallbackDefaultValue(), and the read is user-private.
        return isImConfigEnabled("long_text_span_fix_1202_android", DeviceFlags.fallbackDefaultValue(), true);
    }

    public static boolean isRemoveImageSensitiveInfoEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "162231945")) {
            return ((Boolean) ipChange$.ipc$dispatch("162231945", new Object[0])).booleanValue();
        }
        // Typed key with false passed in.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REMOVE_IMAGE_SENSITIVE_INFO, false);
    }

    public static boolean isImSystemShareToDingtalkOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1913733458")) {
            return ((Boolean) ipChange$.ipc$dispatch("1913733458", new Object[0])).booleanValue();
        }
        // The second argument here is true, while every other GaeaConfigKey getBoolean call in
        // this section passes false.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_SYSTEM_SHARE_TO_DINGTALK_OPT, true);
    }

    /**
     * 功能开关配置类
     */

    public static boolean isClassroomOnlineCoachSingleChatEntryEnabled() {
        // Here the dispatched Boolean is unboxed implicitly by the return statement, so a null
        // result fails with NullPointerException just as the explicit booleanValue() form does.
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-946160906")) {
            return (Boolean) change.ipc$dispatch("-946160906", new Object[0]);
        }
        // Reads module "conf" through three-argument getBoolean with fallback false.
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_singlechat_entry_android", false);
    }

    public static boolean isPhoneSmsDingDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1953579039")) {
            return (Boolean) change.ipc$dispatch("-1953579039", new Object[0]);
        }
        // Inverted result. The remote switch's fallback is true, so this method returns false
        // unless the switch itself reports false.
        return !ImRemoteSwitch.INSTANCE.getBoolean("im_is_phone_sms_ding_enable", true);
    }

    public static boolean isEmotionOldDataCheckEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1092313725")) {
            return (Boolean) change.ipc$dispatch("-1092313725", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("enable_emotion_old_data_check_android");
    }

    public static boolean isGrayFeatureEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-502484080")) {
            return (Boolean) change.ipc$dispatch("-502484080", new Object[0]);
        }
        // Delegates to ImGrayFlags.isGrayEnabled.
        return ImGrayFlags.isGrayEnabled();
    }

    public static boolean isFixRealmForwardEditEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "690245934")) {
            return (Boolean) change.ipc$dispatch("690245934", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is not user-private.
        return isImConfigEnabled("realm_and_fix_realm_forward_edit", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isAbilityMonitorToZeroEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "337969411")) {
            return (Boolean) change.ipc$dispatch("337969411", new Object[0]);
        }
        // The fallback follows EnvDefaults.isInternalEnvironment(), and the read is user-private.
        return isImConfigEnabled("ability_monitor_to_zero_1219_android", EnvDefaults.isInternalEnvironment(), true);
    }

    public static boolean isFixSearchConvFilterBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "981023627")) {
            return (Boolean) change.ipc$dispatch("981023627", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_search_conv_filter_bug_android", false, false);
    }

    public static boolean isMarkdownPreviewImageOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-142323956")) {
            return (Boolean) change.ipc$dispatch("-142323956", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is user-private.
        return isImConfigEnabled("md_preview_image_opt_1207_android", EnvDefaults.isTestEnvironment(), true);
    }

    /**
     * The local defaultValue is false, so the fallback handed to the search-module lookup is true
     * only outside release mode.
     */
    public static boolean isRemoveSomeCapsuleEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "-1892509209");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("-1892509209", new Object[0]);
        }
        return GaeaConfigInterface.getInstance()
                .getBooleanWithEnvDefault(com.alibaba.android.dingtalk.config.base.constant.Module.SEARCH.getValue(),
                "is_remove_some_capsule_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ? true : defaultValue, true);
    }

    public static boolean isTaopaiCompositorDowngrade() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "693956629")) {
            return (Boolean) change.ipc$dispatch("693956629", new Object[0]);
        }
        // Typed key through getBooleanByKey with false passed in.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.TAOPAI_COMPOSITOR_DOWNGRADE, false);
    }

    public static boolean isClassroomOnlineCoachSpaceFileEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2033936293")) {
            return (Boolean) change.ipc$dispatch("-2033936293", new Object[0]);
        }
        // Reads module "conf" through three-argument getBoolean with fallback false.
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_space_file_entry_android", false);
    }

    public static boolean isDisableProximitySensorOnPad() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1048477807")) {
            return (Boolean) change.ipc$dispatch("1048477807", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("disable_proximity_sensor_on_pad_android", false, true);
    }

    public static boolean isEmotionOldDataCleanEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1839023966")) {
            return (Boolean) change.ipc$dispatch("-1839023966", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("enable_emotion_old_data_clean_android");
    }

    public static boolean isFixRemoveMemberOptionEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "744270506")) {
            return (Boolean) change.ipc$dispatch("744270506", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is user-private.
        return isImConfigEnabled("fix_remove_member_option_1207_android", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isSpaceAndFileEntryEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "823151969");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("823151969", new Object[0]);
        }
        // With defaultValue false, the ternary gives the same result as the && alone: both the
        // Space and the File entries must be enabled. File is asked only when Space is on.
        return ConversationPlusHelper.isEntryEnabled(ConversationPlusConfig.EntryType.Space)
                && ConversationPlusHelper.isEntryEnabled(ConversationPlusConfig.EntryType.File) ? true : defaultValue;
    }

    public static boolean isConvMenuMuteEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2005349529")) {
            return (Boolean) change.ipc$dispatch("-2005349529", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is not user-private.
        return isImConfigEnabled("conv_menu_mute_0222_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isFixedMsgAddedToBottomEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-918965725")) {
            return (Boolean) change.ipc$dispatch("-918965725", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("fixed_msg_added_to_bottom_android", false, false);
    }

    public static boolean isMarkdownUnsupportedLinkOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1907125869")) {
            return (Boolean) change.ipc$dispatch("1907125869", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("markdown_unsupport_link_opt_android", false, false);
    }

    public static boolean isReplyPartOfTextEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "657028248")) {
            return (Boolean) change.ipc$dispatch("657028248", new Object[0]);
        }
        // Typed key through getBooleanByKey with false passed in.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.REPLY_PART_OF_TEXT, false);
    }

    public static boolean isTextGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1030817355")) {
            return (Boolean) change.ipc$dispatch("1030817355", new Object[0]);
        }
        // The same ReleaseGate.isOpen(true) call as isTextGuideGateOpen and isMarkdownGateOpen;
        // only the dispatch id differs.
        return ReleaseGate.isOpen(true);
    }

    public static boolean isShowEmoGeneMsgTail() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1189555407")) {
            return (Boolean) change.ipc$dispatch("-1189555407", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("show_emo_gene_msg_tail_0109_android", false, false);
    }

    public static boolean isEmojiEllipsizeEndOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "73596129")) {
            return (Boolean) change.ipc$dispatch("73596129", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("emoji_ellipsize_end_opt_android");
    }

    public static boolean isEnterpriseGroupBelongExposureV2Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-126552143")) {
            return (Boolean) change.ipc$dispatch("-126552143", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("enable_enterprise_group_belong_exposure_v2_android", false, true);
    }

    public static boolean isUpdateVipTagAsyncEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-807929505")) {
            return (Boolean) change.ipc$dispatch("-807929505", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("enable_update_vip_tag_async", false, false);
    }

    public static boolean isFixReplyVideoUseBrowserPlayer() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-380326582")) {
            return (Boolean) change.ipc$dispatch("-380326582", new Object[0]);
        }
        // Reads module "im" through getBooleanWithEnvDefault with false passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanWithEnvDefault("im", "fix_reply_video_use_browser_player_android", false, false);
    }

    public static boolean isAddAppSortEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1081466155")) {
            return (Boolean) change.ipc$dispatch("-1081466155", new Object[0]);
        }
        // Fallback true, user-private.
        return isImConfigEnabled("add_app_sort_enable_android", true, true);
    }

    public static boolean isConvReformEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "540910891");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("540910891", new Object[0]);
        }
        // The IM key, with fallback true, and DDDomain must both be enabled. The ternary with a
        // false defaultValue gives the same result as the && alone.
        return isImConfigEnabled("conv_reform_0614_android", true, true) && DDDomain.getInstance().isEnabled() ? true : defaultValue;
    }

    public static boolean isFoldDingKitEditPanelEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1819985520")) {
            return (Boolean) change.ipc$dispatch("-1819985520", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("fold_ding_kit_edit_panel_android", false, true);
    }

    public static boolean isMarkdownSendMsgFixEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "673565147")) {
            return (Boolean) change.ipc$dispatch("673565147", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("md_sendMsg_fix_0316_android", false, false);
    }

    public static boolean isRichTextAtEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1705635927")) {
            return (Boolean) change.ipc$dispatch("1705635927", new Object[0]);
        }
        // Typed key through getBooleanByKey with false passed in.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.RICH_TEXT_AT_ENABLE, false);
    }

    public static boolean isTextEmotionMenuNoRecent() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1765074707")) {
            return (Boolean) change.ipc$dispatch("1765074707", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("text_emotion_menu_no_recent_android");
    }

    public static boolean isAddSingleChatDelEnterpriseHomeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1439605056")) {
            return (Boolean) change.ipc$dispatch("1439605056", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("add_single_chat_del_enterprise_home_enable_android", false, false);
    }

    public static boolean isEmotionSearchOffline() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-928369088")) {
            return (Boolean) change.ipc$dispatch("-928369088", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is user-private.
        return isImConfigEnabled("emotion_search_off_line_android", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isFilterRobotConvEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "931813571")) {
            return (Boolean) change.ipc$dispatch("931813571", new Object[0]);
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("enable_filter_robot_conv_android", true, false);
    }

    public static boolean isUpgradePanelDocUrlEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1208193726")) {
            return (Boolean) change.ipc$dispatch("1208193726", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("enable_upgrade_panel_doc_url");
    }

    public static boolean isFixRichTextTopicLongClick() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1784211219")) {
            return (Boolean) change.ipc$dispatch("-1784211219", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("fix_rich_text_topic_long_click_android", false, false);
    }

    public static boolean isAgentAudioPlayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2115586344")) {
            return (Boolean) change.ipc$dispatch("2115586344", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is user-private.
        return isImConfigEnabled("enable_agent_audio_play", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isConvSafePreCheckEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "278310253")) {
            return (Boolean) change.ipc$dispatch("278310253", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("is_conv_safe_pre_check_enable_android", false, true);
    }

    public static boolean isInnerForceCardForwardEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1709912276")) {
            return (Boolean) change.ipc$dispatch("-1709912276", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("inner_force_card_fw_android", false, true);
    }

    public static boolean isRetiredMarkdownSwitchOn() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1051403574")) {
            return (Boolean) change.ipc$dispatch("-1051403574", new Object[0]);
        }
        // Returns false unless a dispatch is supported for this id; there is no config read.
        return false;
    }

    public static boolean isRichTextEditorOfflineEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1945391564")) {
            return (Boolean) change.ipc$dispatch("1945391564", new Object[0]);
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("enable_richtext_editor_offline_android", true, false);
    }

    public static boolean isTextGuideGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-587386734")) {
            return (Boolean) change.ipc$dispatch("-587386734", new Object[0]);
        }
        // The same ReleaseGate.isOpen(true) call as isTextGateOpen.
        return ReleaseGate.isOpen(true);
    }

    public static boolean isShowMbtiBottomSheet() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1540119178")) {
            return (Boolean) change.ipc$dispatch("1540119178", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("show_mbti_bottom_sheet_0109_android", false, false);
    }

    public static boolean isBurnChatSessionSwitchV7Enabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "-141127733");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("-141127733", new Object[0]);
        }
        // Requires HomeSessionV7Gray.isEnabled, then the key with fallback true. The ternary adds
        // nothing beyond the &&.
        return HomeSessionV7Gray.getInstance().isEnabled() && isImConfigEnabled("burn_chat_session_switch_v7_android", true, false) ? true : defaultValue;
    }

    public static boolean isFixRecallTimeUnitBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1093150176")) {
            return (Boolean) change.ipc$dispatch("-1093150176", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("realm_and_enable_fix_recall_timeunit_bug", false, true);
    }

    public static boolean isVipIconFillEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-179092388")) {
            return (Boolean) change.ipc$dispatch("-179092388", new Object[0]);
        }
        // Fallback true, user-private.
        return isImConfigEnabled("enable_vip_icon_fill_android", true, true);
    }

    public static boolean isFixSafeGroupFilePreviewNoMenus() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "238321404")) {
            return (Boolean) change.ipc$dispatch("238321404", new Object[0]);
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_safe_group_file_preview_no_menus_android", true, false);
    }

    public static boolean isAiAgentEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-158624174")) {
            return (Boolean) change.ipc$dispatch("-158624174", new Object[0]);
        }
        // Delegates to AIAgentGray.isAgentEnabled.
        return AIAgentGray.isAgentEnabled();
    }

    public static boolean isConversationGrayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "72341666")) {
            return (Boolean) change.ipc$dispatch("72341666", new Object[0]);
        }
        // Delegates to ConversationGray.isEnabled.
        return ConversationGray.isEnabled();
    }

    public static boolean isForceUpdateSessionEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2128383436")) {
            return (Boolean) change.ipc$dispatch("-2128383436", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("is_force_update_session_android", false, true);
    }

    public static boolean isMarkdownGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1060079408")) {
            return (Boolean) change.ipc$dispatch("1060079408", new Object[0]);
        }
        // The same ReleaseGate.isOpen(true) call as isTextGateOpen.
        return ReleaseGate.isOpen(true);
    }

    public static boolean isOneTextUnifiedGuideEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1172347702")) {
            return (Boolean) change.ipc$dispatch("-1172347702", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("one_text_unified_guide_1107_android");
    }

    public static boolean isMailAttachmentTransferSnackbarMissing() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1324253684")) {
            return (Boolean) change.ipc$dispatch("1324253684", new Object[0]);
        }
        // Reads module "im" through three-argument getBoolean with fallback true.
        return GaeaConfigInterface.getInstance().getBoolean("im", "mail_attachment_transfer_snackbar_missing_android", true);
    }

    public static boolean isCardAutoFoldEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1624585033")) {
            return (Boolean) change.ipc$dispatch("-1624585033", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("card_auto_fold_1230_android", false, false);
    }

    public static boolean isFixSpecialTipBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "372122528")) {
            return (Boolean) change.ipc$dispatch("372122528", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is not user-private.
        return isImConfigEnabled("enable_fix_special_tip_bug_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isVipIconBackgroundCompatEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "763122543")) {
            return (Boolean) change.ipc$dispatch("763122543", new Object[0]);
        }
        // Fallback true, user-private.
        return isImConfigEnabled("enable_vip_icon_background_compat_android", true, true);
    }

    public static boolean isFixSearchMsgReplayEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "814590357");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("814590357", new Object[0]);
        }
        // The fallback is true outside release mode and false in release, because defaultValue is
        // false.
        return isImConfigEnabled("fix_search_msg_replay_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ? true : defaultValue, true);
    }

    public static boolean isAiWorkerAudioRecordEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1033168633")) {
            return (Boolean) change.ipc$dispatch("-1033168633", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("ai_worker_audio_record_1116_android", false, true);
    }

    public static boolean isConversationExpandEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1266148472")) {
            return (Boolean) change.ipc$dispatch("1266148472", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("conversation_expand_android", false, true);
    }

    public static boolean isForwardDialogLinkPreviewEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1504295754")) {
            return (Boolean) change.ipc$dispatch("1504295754", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("forward_dialog_link_preview_android");
    }

    public static boolean isMarkdownBubbleButtonEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1207490314")) {
            return (Boolean) change.ipc$dispatch("1207490314", new Object[0]);
        }
        // Fallback false, not user-private.
        return isImConfigEnabled("markdown_bubble_btn_android", false, false);
    }

    public static boolean isRichTextPicForwardSupported() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "750490661")) {
            return (Boolean) change.ipc$dispatch("750490661", new Object[0]);
        }
        // Typed key through getBooleanByKey with false passed in.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.RICH_TEXT_PIC_SUPPORT_FORWARD, false);
    }

    public static boolean isShowTranslateByTongyi() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-35857754")) {
            return (Boolean) change.ipc$dispatch("-35857754", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is not user-private.
        return isImConfigEnabled("show_translate_by_tongyi_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isCardInputRequestFocusEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-151502760")) {
            return (Boolean) change.ipc$dispatch("-151502760", new Object[0]);
        }
        // Reads module "im" through getBooleanWithEnvDefault with false passed for both flags.
        return GaeaConfigInterface.getInstance().getBooleanWithEnvDefault("im", "enable_card_input_request_focus_android", false, false);
    }

    public static boolean isForwardZeroReportEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1527774684")) {
            return (Boolean) change.ipc$dispatch("1527774684", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("enable_forward_zero_report_android", false, true);
    }

    public static boolean isVoiceInputTranscribeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1518841424")) {
            return (Boolean) change.ipc$dispatch("-1518841424", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is not user-private.
        return isImConfigEnabled("en_voice_input_transcribe_0909_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isFixSessionListPageFragmentLeak() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-201727137")) {
            return (Boolean) change.ipc$dispatch("-201727137", new Object[0]);
        }
        // Fallback true, not user-private.
        return isImConfigEnabled("fix_session_list_page_fragment_leak_android", true, false);
    }

    public static boolean isAiWorkerAudioToTextEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1614143696")) {
            return (Boolean) change.ipc$dispatch("-1614143696", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("ai_worker_audio_to_text_1116_android", false, true);
    }

    public static boolean isChatFeatureFlagEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2130402685")) {
            return (Boolean) change.ipc$dispatch("2130402685", new Object[0]);
        }
        // Delegates to ChatFeatureFlags.isChatFeatureEnabled.
        return ChatFeatureFlags.isChatFeatureEnabled();
    }

    public static boolean isForwardMailErrorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1498346247")) {
            return (Boolean) change.ipc$dispatch("1498346247", new Object[0]);
        }
        // Fallback false, user-private.
        return isImConfigEnabled("forwardmail_error_enable", false, true);
    }

    public static boolean isMiniAppShareCardTypeV2() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1435344040")) {
            return (Boolean) change.ipc$dispatch("-1435344040", new Object[0]);
        }
        // Reads module "im" through three-argument getBoolean with fallback false.
        return GaeaConfigInterface.getInstance().getBoolean("im", "mini_app_share_card_type_v2_android", false);
    }

    public static boolean isRichTextTopEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1566966285")) {
            return (Boolean) change.ipc$dispatch("1566966285", new Object[0]);
        }
        // Goes through isConfigOpen, which means fallback false and user-private.
        return isConfigOpen("rich_text_top_enable_android");
    }

    public static boolean isShowVipEntranceBottomSheet() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-976957753")) {
            return (Boolean) change.ipc$dispatch("-976957753", new Object[0]);
        }
        // The fallback follows EnvDefaults.isTestEnvironment(), and the read is user-private.
        return isImConfigEnabled("show_vip_entrance_bottom_sheet", EnvDefaults.isTestEnvironment(), true);
    }


    public static boolean isGroupAppEnabledV2() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isInternalVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "1438710513") ? (Boolean) change.ipc$dispatch("1438710513", new Object[0]) : isImConfigEnabled("group_app_enable_v2_android", DeviceFlags.isInternalVersion(), false);
    }

    public static boolean isSettingV3MsgEnabled() {
        IpChange change = $ipChange;
        // A general-module key through getBooleanConfig with false and true passed in.
        return AndroidInstantRuntime.support(change, "-1392046773") ? (Boolean) change.ipc$dispatch("-1392046773", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_setting_v3_msg_android", false, true);
    }

    public static boolean isServiceGroupQuickOperateMenuShown() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "430385177") ? (Boolean) change.ipc$dispatch("430385177", new Object[0]) : isGatedByKey("service_group_show_quick_operate_menu_android");
    }

    public static boolean isDeviceCheckPassed() {
        IpChange change = $ipChange;
        // Delegates to DeviceCheck.isPassed.
        return AndroidInstantRuntime.support(change, "1694736009") ? (Boolean) change.ipc$dispatch("1694736009", new Object[0]) : DeviceCheck.isPassed();
    }

    public static boolean isLongClickMenuCardShown() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "1297177781") ? (Boolean) change.ipc$dispatch("1297177781", new Object[0]) : isImConfigEnabled("long_click_menu_card_show_android", false, false);
    }

    public static boolean isLiveAvbarTextEnglishOptEnabled() {
        IpChange change = $ipChange;
        // Reads module "live" with false passed for both flags.
        return AndroidInstantRuntime.support(change, "313660595") ? (Boolean) change.ipc$dispatch("313660595", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("live", "enable_opt_live_avbar_text_english_opt", false, false);
    }

    public static boolean isBurnChatKankanMsgFixEnabled() {
        IpChange change = $ipChange;
        // Reads module "im" through three-argument getBoolean with fallback false.
        return AndroidInstantRuntime.support(change, "-1805240328") ? (Boolean) change.ipc$dispatch("-1805240328", new Object[0]) : GaeaConfigInterface.getInstance().getBoolean("im", "fix_burn_chat_show_kankan_msg_android", false);
    }

    public static String getVideoSendFfCrf() {
        IpChange change = $ipChange;
        // Returned as unparsed text, with fallback "27".
        return AndroidInstantRuntime.support(change, "-1934044728") ? (String) change.ipc$dispatch("-1934044728", new Object[0]) : GaeaConfigInterface.getInstance().getStringConfig("im", "video_send_ff_crf_android", "27", true);
    }

    public static boolean isSwitchProviderEnabled() {
        IpChange change = $ipChange;
        // Delegates to FeatureSwitchProvider's isEnabled.
        return AndroidInstantRuntime.support(change, "1036018054") ? (Boolean) change.ipc$dispatch("1036018054", new Object[0]) : FeatureSwitchProvider.getInstance().isEnabled();
    }

    public static boolean isEmbraceUploadLocalFileTipsEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "921588131") ? (Boolean) change.ipc$dispatch("921588131", new Object[0]) : isGatedByKey("is_embrace_upload_local_file_tips_android");
    }

    public static boolean isSmartGroupShown() {
        IpChange change = $ipChange;
        // Reads the same AppStrings.is_show_smart_group key as isShowSmartGroupEnabled, but behind
        // a dispatch check.
        return AndroidInstantRuntime.support(change, "-714707935") ? (Boolean) change.ipc$dispatch("-714707935", new Object[0]) : ConfigFlags.getBoolean(AppStrings.is_show_smart_group, true);
    }

    public static boolean isMultiLinkMsgEnabled() {
        IpChange change = $ipChange;
        // Fallback true, user-private.
        return AndroidInstantRuntime.support(change, "1074266981") ? (Boolean) change.ipc$dispatch("1074266981", new Object[0]) : isImConfigEnabled("multi_link_msg_enable_android", true, true);
    }

    public static boolean isAnyCardFeatureEnabled() {
        IpChange change = $ipChange;
        // True if either the all-sessions or the single recommend card switch is on. The single
        // switch is read only when the all-sessions switch is off.
        return AndroidInstantRuntime.support(change, "-1688921589") ? (Boolean) change.ipc$dispatch("-1688921589", new Object[0]) : isCategoryAllRecommendCardEnabled() || isCategorySingleRecommendCardEnabled();
    }

    /** The recommendation card refreshes on every page, the all-sessions page too while it shows; key named in this build. */
    /**
     * The session list's long-press menu shows over the blurred screen rather than as a list
     * dialog; with the full menu, in all its groups. No source names these keys; this build's are
     * "session_long_menu_dialog_enable" and "session_long_menu_full_enable" (module "im", both on).
     */
    public static boolean isLongMenuDialogEnabled() {
        // Fallback true, not user-private, and read afresh on every call.
        return isImConfigEnabled("session_long_menu_dialog_enable", true, false);
    }

    public static boolean isFullMenuEnabled() {
        // Fallback true, not user-private.
        return isImConfigEnabled("session_long_menu_full_enable", true, false);
    }

    public static boolean isRecommendCardRefreshAllEnabled() {
        // Fallback false, not user-private.
        return isImConfigEnabled("recommend_card_refresh_all_android", false, false);
    }

    public static boolean isNewStreamRpcBatchProfileEnabled() {
        IpChange change = $ipChange;
        // Typed key through getBooleanByKey with false passed in.
        return AndroidInstantRuntime.support(change, "569373051") ? (Boolean) change.ipc$dispatch("569373051", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.ENABLE_NEW_STREAM_RPC_BATCH_PROFILE, false);
    }

    /**
     * Gates isJumpConvCheckAiEnabled. The fallback follows DeviceFlags.isGrayVersion().
     */
    public static boolean isEnAiAgentSchemaEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1799590857") ? (Boolean) change.ipc$dispatch("-1799590857", new Object[0]) : isImConfigEnabled("en_ai_agent_schema_0909_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isGroupMemberLogLoadEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-190749460") ? (Boolean) change.ipc$dispatch("-190749460", new Object[0]) : isImConfigEnabled("enable_load_group_member_log_android", false, false);
    }

    public static boolean isChatDetailFileStatusFixEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-811937815") ? (Boolean) change.ipc$dispatch("-811937815", new Object[0]) : isImConfigEnabled("fix_chat_detail_file_message_status_error_android", false, false);
    }

    public static String getMsgProcessTimeout() {
        IpChange change = $ipChange;
        // The timeout is returned as text with fallback "300"; this method sets no unit.
        return AndroidInstantRuntime.support(change, "-834455800") ? (String) change.ipc$dispatch("-834455800", new Object[0]) : getImConfigString("msg_process_timeout_opt_android", "300", false);
    }

    public static boolean isSecretChatDialogEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "1292233988") ? (Boolean) change.ipc$dispatch("1292233988", new Object[0]) : isGatedByKey("secret_chat_dialog_enable_android");
    }

    public static boolean isExternalImFeatureEnabled() {
        IpChange change = $ipChange;
        // Delegates to ImFeatureFlags.isFeatureEnabled.
        return AndroidInstantRuntime.support(change, "1114117147") ? (Boolean) change.ipc$dispatch("1114117147", new Object[0]) : ImFeatureFlags.isFeatureEnabled();
    }

    public static boolean isGroupDefaultAvatarEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "762573572") ? (Boolean) change.ipc$dispatch("762573572", new Object[0]) : isImConfigEnabled("group_default_avatar_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isMyGroupGuideEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "854352106") ? (Boolean) change.ipc$dispatch("854352106", new Object[0]) : isImConfigEnabled("enable_my_group_guide_android", false, true);
    }

    public static boolean isRealmVoiceAssistantEnabled() {
        IpChange change = $ipChange;
        // Typed key through getBooleanByKey with false passed in.
        return AndroidInstantRuntime.support(change, "-691213874") ? (Boolean) change.ipc$dispatch("-691213874", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.REALM_VOICE_ASSISTANT_ENABLE, false);
    }

    public static boolean isAdjustEidMsgPositionEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "-1838291100") ? (Boolean) change.ipc$dispatch("-1838291100", new Object[0]) : isImConfigEnabled("enable_adjust_eid_msg_position_1128_android", false, true);
    }

    public static boolean isLocationRequestOnTaopaiEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(), and the read is user-private.
        return AndroidInstantRuntime.support(change, "-496884794") ? (Boolean) change.ipc$dispatch("-496884794", new Object[0]) : isImConfigEnabled("enable_location_request_on_taopai_android", DeviceFlags.isGrayVersion(), true);
    }

    public static boolean isChatDetailMenuPosFixEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-1309538647") ? (Boolean) change.ipc$dispatch("-1309538647", new Object[0]) : isImConfigEnabled("fix_chat_detail_menu_pos_1128_android", false, false);
    }

    public static boolean isSecretChatShieldSwitchEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "76407448") ? (Boolean) change.ipc$dispatch("76407448", new Object[0]) : isGatedByKey("secret_chat_shield_switch_v2");
    }

    public static boolean isEmotionStoreEnabled() {
        IpChange change = $ipChange;
        // Inverted result. The disable key's fallback is false, so the store is on unless that key
        // reports true.
        return AndroidInstantRuntime.support(change, "-1211987251") ? (Boolean) change.ipc$dispatch("-1211987251", new Object[0]) : !isImConfigEnabled("emotion_store_disabled_android", false, false);
    }

    public static boolean isGroupEnterpriseOptEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isInternalVersion(), and the read is user-private.
        return AndroidInstantRuntime.support(change, "1045012732") ? (Boolean) change.ipc$dispatch("1045012732", new Object[0]) : isImConfigEnabled("group_enterprise_opt_0109_android", DeviceFlags.isInternalVersion(), true);
    }

    public static boolean isNetErrorHeaderShowEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "118850381") ? (Boolean) change.ipc$dispatch("118850381", new Object[0]) : isImConfigEnabled("enable_net_error_header_show_opt_0704_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isSettingHistorySearchItemEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(); this is a separate key from
        // isSettingHistorySearchEnabled.
        return AndroidInstantRuntime.support(change, "-913076440") ? (Boolean) change.ipc$dispatch("-913076440", new Object[0]) : isImConfigEnabled("setting_history_search_item_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isEnAdminTagEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "265932341") ? (Boolean) change.ipc$dispatch("265932341", new Object[0]) : isImConfigEnabled("en_admin_tag_0819_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isLowPowerGuideEnabled() {
        IpChange change = $ipChange;
        // A general-module key through getBooleanConfig with true passed for both flags.
        return AndroidInstantRuntime.support(change, "1509078410") ? (Boolean) change.ipc$dispatch("1509078410", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_low_power_guide_android", true, true);
    }

    public static boolean isChatDragIm2ImFixEnabled() {
        IpChange change = $ipChange;
        // Fallback true, user-private.
        return AndroidInstantRuntime.support(change, "230804687") ? (Boolean) change.ipc$dispatch("230804687", new Object[0]) : isImConfigEnabled("fix_chat_drag_im2im_android", true, true);
    }

    public static boolean isSecretChatShieldAnnouncementEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "528914646") ? (Boolean) change.ipc$dispatch("528914646", new Object[0]) : isGatedByKey("secret_chat_shield_announcement_switch");
    }

    public static boolean isGroupMemberExceptionAlarmEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "1967248129") ? (Boolean) change.ipc$dispatch("1967248129", new Object[0]) : isImConfigEnabled("group_member_exception_alarm_android", false, true);
    }

    public static boolean isSettingHistorySearchEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isGrayVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "-1504935499") ? (Boolean) change.ipc$dispatch("-1504935499", new Object[0]) : isImConfigEnabled("setting_history_search_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isAlbumCheckVipEnabled() {
        IpChange change = $ipChange;
        // A general-module key through getBooleanConfig with true passed for both flags.
        return AndroidInstantRuntime.support(change, "-1075354415") ? (Boolean) change.ipc$dispatch("-1075354415", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_album_check_vip_android", true, true);
    }

    public static boolean isMemberMonitorToZeroEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-647849038") ? (Boolean) change.ipc$dispatch("-647849038", new Object[0]) : isImConfigEnabled("member_monitor_to_zero_0109_android", false, false);
    }

    public static boolean isChatMsgDupIconFixEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-894511186") ? (Boolean) change.ipc$dispatch("-894511186", new Object[0]) : isImConfigEnabled("fix_chat_msg_dup_icon_0109_android", false, false);
    }

    public static String getRobotManageUrl() {
        IpChange change = $ipChange;
        // Returns the configured string with an empty fallback. The separate switch
        // isRobotManageUrlMobileEnabled reads a different key.
        return AndroidInstantRuntime.support(change, "-1469824526") ? (String) change.ipc$dispatch("-1469824526", new Object[0]) : GaeaConfigInterface.getInstance().getString("im", "im_new_robot_manage_url_config_mobile", "");
    }

    public static boolean isSecretChatShieldWhiteEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "-1004127284") ? (Boolean) change.ipc$dispatch("-1004127284", new Object[0]) : isGatedByKey("secret_chat_shield_white");
    }

    /**
     * Gates isAiSearchChatHomeGuideEnabled through the typed SEARCH_IS_ENABLE_AI_SEARCH key.
     */
    public static boolean isSearchAiEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1732497635") ? (Boolean) change.ipc$dispatch("1732497635", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.SEARCH_IS_ENABLE_AI_SEARCH, false);
    }

    public static boolean isNewMailConversationEnabled() {
        IpChange change = $ipChange;
        // Reads module "mail" with false passed for both flags.
        return AndroidInstantRuntime.support(change, "-1625304673") ? (Boolean) change.ipc$dispatch("-1625304673", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("mail", "new_mail_conversation_enable", false, false);
    }

    public static boolean isSharePadLocationFixedEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "-1811353497") ? (Boolean) change.ipc$dispatch("-1811353497", new Object[0]) : isGatedByKey("share_location_pad_fixed_android");
    }

    public static boolean isVideoSendLimitBroadenEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-412545258") ? (Boolean) change.ipc$dispatch("-412545258", new Object[0]) : isImConfigEnabled("video_send_limit_broaden_opt_android", false, false);
    }

    public static boolean isDocAllOrgBadgeShown() {
        IpChange change = $ipChange;
        // Reads module "doc" through getBooleanConfig with true passed for both flags.
        return AndroidInstantRuntime.support(change, "454798114") ? (Boolean) change.ipc$dispatch("454798114", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("doc", "enable_show_doc_all_org_badge_v2_android", true, true);
    }

    public static boolean isConvertWithPayloadV2Enabled() {
        IpChange change = $ipChange;
        // Fallback true, user-private.
        return AndroidInstantRuntime.support(change, "-799582149") ? (Boolean) change.ipc$dispatch("-799582149", new Object[0]) : isImConfigEnabled("enable_convert_with_payloadv2_android", true, true);
    }

    public static boolean isCombineMessageVideoDownloadFixEnabled() {
        IpChange change = $ipChange;
        // Fallback true, not user-private.
        return AndroidInstantRuntime.support(change, "-962894732") ? (Boolean) change.ipc$dispatch("-962894732", new Object[0]) : isImConfigEnabled("fix_combine_message_video_download_1017_android", true, false);
    }

    public static boolean isOrgWikiPersonalEnabled() {
        IpChange change = $ipChange;
        // A general-module key through three-argument getBoolean with fallback true.
        return AndroidInstantRuntime.support(change, "-1859699760") ? (Boolean) change.ipc$dispatch("-1859699760", new Object[0]) : GaeaConfigInterface.getInstance().getBoolean("general", "org_wiki_personal_enable", true);
    }

    public static boolean isCardMsgWatermarkEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "-525468896") ? (Boolean) change.ipc$dispatch("-525468896", new Object[0]) : isImConfigEnabled("card_msg_watermark_enable_android", false, true);
    }

    public static boolean isMemberListViewOptEnabled() {
        IpChange change = $ipChange;
        // Delegates to isMemberListItemViewOptEnabled, the same source as
        // isMemberListViewOptimized.
        return AndroidInstantRuntime.support(change, "2063287959") ? (Boolean) change.ipc$dispatch("2063287959", new Object[0]) : isMemberListItemViewOptEnabled();
    }

    public static boolean isNewMessageFavoriteSupported() {
        IpChange change = $ipChange;
        // Typed key through getBooleanByKey with false passed in.
        return AndroidInstantRuntime.support(change, "-764917274") ? (Boolean) change.ipc$dispatch("-764917274", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.NEW_MESSAGE_FAVORITE_SUPPORT_0422, false);
    }

    public static boolean isShortcutOptEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "-392646823") ? (Boolean) change.ipc$dispatch("-392646823", new Object[0]) : isImConfigEnabled("shortcut_0307_opt_android", false, true);
    }

    /**
     * The shared membership check behind isVipInPickGroupMemberEnabled, isSendImageAlbumEnabled
     * and isVipTextEmotionDisplayEnabled.
     */
    public static boolean isDingVipEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-28173188") ? (Boolean) change.ipc$dispatch("-28173188", new Object[0]) : DingVipInterface.getInstance().isVip();
    }

    public static boolean isAskAiConfigEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-1665363502") ? (Boolean) change.ipc$dispatch("-1665363502", new Object[0]) : isImConfigEnabled("enable_ask_ai_config_android", false, false);
    }

    public static boolean isMsgImgVideoSizeOptimizationEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "2079695662") ? (Boolean) change.ipc$dispatch("2079695662", new Object[0]) : isGatedByKey("enable_msg_img_video_size_optimization_android");
    }

    public static boolean isVideoBrowseFixEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "1867705052") ? (Boolean) change.ipc$dispatch("1867705052", new Object[0]) : isImConfigEnabled("fix_video_browse_1017_android", false, true);
    }

    public static String getImPanelDocUrl() {
        IpChange change = $ipChange;
        // A module "doc" string with an empty fallback and true as the last argument.
        return AndroidInstantRuntime.support(change, "-845344661") ? (String) change.ipc$dispatch("-845344661", new Object[0]) : GaeaConfigInterface.getInstance().getStringConfig("doc", "im_panel_doc_url_config", "", true);
    }

    public static boolean isCardPreloadRenderAsyncEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "957199302") ? (Boolean) change.ipc$dispatch("957199302", new Object[0]) : isGatedByKey("card_preload_render_async_android");
    }

    public static boolean isDynamicEmotionHitStatisticsEnabled() {
        IpChange change = $ipChange;
        // Fallback false, user-private.
        return AndroidInstantRuntime.support(change, "-800536507") ? (Boolean) change.ipc$dispatch("-800536507", new Object[0]) : isImConfigEnabled("is_enable_dynamic_emotion_hit_statistics_android", false, true);
    }

    public static boolean isRobotManageUrlMobileEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "-1539259654") ? (Boolean) change.ipc$dispatch("-1539259654", new Object[0]) : isGatedByKey("im_new_robot_manage_url_mobile");
    }

    public static boolean isAtPageHeaderJumpEnabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "-1372032036") ? (Boolean) change.ipc$dispatch("-1372032036", new Object[0]) : isGatedByKey("show_at_page_header_jump_android");
    }

    /**
     * Either the key, with fallback true, or VIP membership enables display. Membership is checked
     * only when the key is off.
     */
    public static boolean isVipTextEmotionDisplayEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "958391531") ? (Boolean) change.ipc$dispatch("958391531", new Object[0]) : isImConfigEnabled("vip_text_emotion_display_1207_android", true, true) || isDingVipEnabled();
    }

    public static boolean isAskAiConfigV0109Enabled() {
        IpChange change = $ipChange;
        // A separate key from isAskAiConfigEnabled, with the same fallback and privacy.
        return AndroidInstantRuntime.support(change, "1651179382") ? (Boolean) change.ipc$dispatch("1651179382", new Object[0]) : isImConfigEnabled("enable_ask_ai_config_v0109_android", false, false);
    }

    public static boolean isMsgLayoutSettingFlutterEnabled() {
        IpChange change = $ipChange;
        // A general-module key through getBooleanConfig with false and true passed in.
        return AndroidInstantRuntime.support(change, "1496827870") ? (Boolean) change.ipc$dispatch("1496827870", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_msg_layout_setting_flutter_android", false, true);
    }

    public static boolean isAvatarAddIconReuseFixEnabled() {
        IpChange change = $ipChange;
        // Fallback false, not user-private.
        return AndroidInstantRuntime.support(change, "-752069504") ? (Boolean) change.ipc$dispatch("-752069504", new Object[0]) : isImConfigEnabled("fix_avatar_add_icon_reuse_0109_android", false, false);
    }

    /**
     * The other half of isAnyCardFeatureEnabled, read first there.
     */
    public static boolean isCategoryAllRecommendCardEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1825082614") ? (Boolean) change.ipc$dispatch("-1825082614", new Object[0]) : isImConfigEnabled("category_all_recommend_card_1207_android", false, true);
    }

    public static boolean isRefreshGroupCategoryOnMuteEnabled() {
        IpChange change = $ipChange;
        // Fallback true, user-private.
        return AndroidInstantRuntime.support(change, "1103086145") ? (Boolean) change.ipc$dispatch("1103086145", new Object[0]) : isImConfigEnabled("is_enable_fix_refresh_group_category_when_switch_mute_android", true, true);
    }

    public static boolean isCustomApnSoundEnabled() {
        IpChange change = $ipChange;
        // Reads a contact setting through ContactInterface with fallback false, not Gaea config.
        return AndroidInstantRuntime.support(change, "-1926295222") ? (Boolean) change.ipc$dispatch("-1926295222", new Object[0]) : ContactInterface.getInstance().getBooleanSetting("im_group_custom_apn_sound_enabled", false);
    }

    public static boolean isNewSelfBuildGroupOptEnabled() {
        IpChange change = $ipChange;
        // Typed key through getBooleanByKey with false passed in.
        return AndroidInstantRuntime.support(change, "-1411937216") ? (Boolean) change.ipc$dispatch("-1411937216", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.NEW_SELF_BUILD_GROUP_OPT, false);
    }

    public static boolean isShowMenuFirstV2Enabled() {
        IpChange change = $ipChange;
        // Gated key, with fallback false and user-private.
        return AndroidInstantRuntime.support(change, "562061477") ? (Boolean) change.ipc$dispatch("562061477", new Object[0]) : isGatedByKey("show_menu_first_v2_android");
    }

    public static boolean isVoiceInputToolbarOptEnabled() {
        IpChange change = $ipChange;
        // The fallback follows DeviceFlags.isInternalVersion(), and the read is not user-private.
        return AndroidInstantRuntime.support(change, "831537030") ? (Boolean) change.ipc$dispatch("831537030", new Object[0]) : isImConfigEnabled("voice_input_toolbar_opt_android", DeviceFlags.isInternalVersion(), false);
    }
}
