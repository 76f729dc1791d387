package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkim.common.SmallGiftBadgeModel;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.image.track.DoraemonTrack;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.List;

public class FeatureFlags3 {
    public static volatile String chatVideoShootingConfig;
    public static Boolean cachedEnabled;
    public static Boolean cachedFlag2;
    public static Boolean cachedFlag3;
    public static Boolean cachedEnImCardSummary;
    public static Boolean cachedQuickReplyEnabled;
    public static List<Long> conversationIds;
    public static Boolean cachedFlag4;

    public static boolean isMessageAiSummaryEnabled() {
        // Internal devices skip both the config key and the AI availability check.
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("message_ai_summary_android", true, false) && MainModuleInterface.getInstance().isAiAvailable();
    }

    public static boolean isMsgAiSummaryGifEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("enable_msg_ai_summary_gif_android", false, false);
    }

    public static boolean isBurnChatEnabled() {
        // Realm-user enablement counts only when the realm is supported. Otherwise only the forced
        // v2 key can turn it on.
        if (isBurnChatForRealmUserEnabled() && BurnChatHelper.isRealmSupported()) {
            return true;
        }
        return isImConfigEnabled("force_enable_burn_chat_v2_android", false, false);
    }

    public static boolean isSdk24AndFeatureEnabled() {
        boolean isPadInScreen = DeviceCheck.isTabletDevice();
        boolean enabled = DeviceCheck.isInternalDevice() || ScreenState.isLargeScreen() || isPadInScreen || ScreenState.isFreeformMode();
        // Needs API 24 (N) or higher in addition to one of the device or screen conditions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && enabled;
    }

    public static boolean isMessageAiTailEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        return isImConfigEnabled("message_ai_tail_android", false, false) && MainModuleInterface.getInstance().isAiAvailable();
    }

    public static int getMinPhotoCountForAlbum() {
        String result = GaeaConfigInterface.getInstance().getStringValue("im", "min_photo_count_for_use_album_automaticlly", "9", false);
        int count = 9;
        try {
            count = Integer.parseInt(result);
        } catch (Exception ignore) {
        }
        // Only counts from 2 to 24 are accepted; anything outside that range or unparsable falls
        // back to 9, so "30" or "abc" both give 9.
        return count >= 2 && count <= 24 ? count : 9;
    }

    public static boolean isGroupImCardSummaryEnabled() {
        // The first lookup is kept for the rest of the process, so config updates after that are
        // ignored.
        if (cachedFlag2 == null) {
            cachedFlag2 = isImConfigEnabled("group_im_card_summary_android", false, true);
        }
        return cachedFlag2;
    }

    public static boolean isTaopaiCameraEnabled() {
        // The degrade switch overrides every other Taopai source.
        if (GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_degrade_android", false, true)) {
            return false;
        }
        if (ActivityUtils.isTaopaiShootingSupported()) {
            return true;
        }
        if (ConfigInterface.getInstance().getBoolean(ConfigKey.TAOPAI_SDK_UPGRADE_FOR_SHOOTING_ENABLE, false)) {
            return true;
        }
        boolean readFromNewConfig = GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_force_0615_android", false, false);
        ImLogger.info("IMGrayUtil", "apply taopai config false, try to read new config=", readFromNewConfig);
        return readFromNewConfig;
    }

    public static boolean isVipTextEmotionSupported() {
        return isImConfigEnabled("support_vip_text_emotion_1107_android", false, true)
                || isImConfigEnabled("support_vip_text_emotion_v2_1107_android", false, true);
    }

    public static boolean isEnImCardSummaryEnabled() {
        // Defaults to true, and the first result is cached for the process lifetime.
        if (cachedEnImCardSummary == null) {
            cachedEnImCardSummary = isImConfigEnabled("en_im_card_summary_2_android", true, true);
        }
        return cachedEnImCardSummary;
    }

    public static int getForwardBatchSize() {
        String jsonValue = GaeaConfigInterface.getInstance().getString("im", "forward_batch_batches_size_android", "");
        int size = NumberUtils.parseIntOrDefault(jsonValue, 30);
        // Zero or negative sizes fall back to 30.
        return size > 0 ? size : 30;
    }

    /**
     * Every boolean lookup here reads from the "im" namespace. A null or empty key returns false
     * without querying config.
     */
    public static boolean isImConfigEnabled(String key, boolean defaultValue, boolean isUserPrivacy) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", key, defaultValue, isUserPrivacy);
    }

    public static boolean isHttpDownloadEmoEnabled() {
        // HTTP download of emotions is off unless setting the request channel is supported.
        if (!GrayConfigUtil.isSetRequestChannelSupported()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "use_http_download_emo_1107_android", false, true);
    }

    public static boolean isVideoPreviewNavToDdEnabled() {
        // Any running mode other than 4 enables this without reading config. Only mode 4 consults
        // the switch.
        return Doraemon.getRunningMode() != 4
                || GaeaConfigInterface.getInstance().getBoolean("general", "video_preview_nav_to_dd_android", false, true);
    }

    public static boolean isVideoPreviewNavToPhotokitEnabled() {
        return Doraemon.getRunningMode() != 4
                || GaeaConfigInterface.getInstance().getBoolean("general", "video_preview_nav_to_photokit_android", false, true);
    }

    public static boolean isConversationEligible(Conversation conversation) {
        if (isEduGroupConversation(conversation)) {
            return true;
        }
        if (EduGroupUtils.isEduGroup(conversation)) {
            return true;
        }
        return isUseTemplateForFamilyEnabled() && ConversationUtils.isFamilyGroup(conversation);
    }

    public static long getMsgImageAttachmentLimitSize() {
        String dynamicLimit = MainModuleInterface.getInstance().getConfigString("im", "msg_image_with_attachment_limit_size", "");
        if (!TextUtils.isEmpty(dynamicLimit)) {
            long bytes = NumberUtils.parseLongSafe(dynamicLimit);
            // A configured value is floored at 1048576 bytes, so "500000" yields 1048576. The
            // 3698688-byte default applies only when the key is empty.
            if (bytes < 1048576L) {
                bytes = 1048576L;
            }
            return bytes;
        }
        return 3698688L;
    }

    public static long getMsgImageCompressLimitSize() {
        String dynamicLimit = MainModuleInterface.getInstance().getConfigString("im", "msg_image_need_compress_limit_size", "");
        if (!TextUtils.isEmpty(dynamicLimit)) {
            long bytes = NumberUtils.parseLongSafe(dynamicLimit);
            // A configured value is floored at 153600 bytes. When the key is empty the limit is
            // 1048576 bytes.
            if (bytes < 153600L) {
                bytes = 153600L;
            }
            return bytes;
        }
        return 1048576L;
    }

    public static boolean isAiSearchChatHomeGuideEnabled() {
        return isSearchAiEnabled()
                && GaeaConfigInterface.getInstance().getBoolean("search", "enable_ai_search_chat_home_show_guide_android", false, true);
    }

    public static boolean isMsgQuicklyReplyEnabled() {
        // Computed once as the OR of the legacy switch and the v2 gate. After that the cached
        // value is returned even if either source changes.
        if (null == cachedQuickReplyEnabled) {
            cachedQuickReplyEnabled = ConfigInterface.getInstance().getBoolean(ConfigKey.MSG_QUICKLY_REPLY_ENABLED, false);
            cachedQuickReplyEnabled |= isGatedByKey("msg_quickly_reply_v2_android");
        }
        return cachedQuickReplyEnabled;
    }

    public static boolean isNewCreateGroupAndCoolAppEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.NEW_CREATE_GROUP_AND_COOL_APP, false)
                || isCoolAppGroupEnabled();
    }

    public static boolean isVideoPlayStampStatisticEnabled() {
        return (Doraemon.getRunningMode() != 4) || isImConfigEnabled("video_play_stamp_statistic_android", true, true);
    }

    public static boolean isGroupRoleFeatureEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, false)
                || GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.GROUP_ROLE2_WITH_ORG_FEATURE_ENABLE, true);
    }

    public static boolean isConversationAllowed(Conversation conversation) {
        // When group note reminders are retired, no conversation is allowed, whatever its reply
        // state.
        if (isRetireGroupNoteRemindEnabled()) {
            return false;
        }
        return MessageReplyHelper.isReplyable(conversation)
                && !ConversationUtils.isExcludedConversation(conversation);
    }

    public static int getPreloadLimitSize() {
        String value = GaeaConfigInterface.getInstance().getStringValue("im", "preload_limit_size_android", String.valueOf(4000), true);
        int size = NumberUtils.parseIntOrDefault(value, 4000);
        // Only values above 1500 are kept, so "1500" or a parse failure both give 4000.
        return size > 1500 ? size : 4000;
    }

    public static long getProOrgUserMsgRecallLimitInterval() {
        String value = GaeaConfigInterface.getInstance().getString("im", "pro_org_user_msg_recall_limit_interval", "259200");
        // The config holds seconds and callers get milliseconds: the default 259200 becomes
        // 259200000 ms, which is 72 hours.
        return NumberUtils.parseLongSafe(value) * 1000;
    }

    public static long getSendPicLimitBytes() {
        String mb = getImConfigString("send_pic_limit_mb_android", "", true);
        if (!TextUtils.isEmpty(mb)) {
            long limitMb = NumberUtils.parseLongSafe(mb);
            if (limitMb > 0) {
                // Megabytes to bytes, so 10 becomes 10485760. Zero, negative or empty input falls
                // through to the 25 MiB default of 26214400 bytes.
                return limitMb * 1024 * 1024;
            }
        }
        return 25 * 1024 * 1024;
    }

    public static int getSessionPreloadNum() {
        String value = GaeaConfigInterface.getInstance().getStringValue("im", "session_preload_num_android", String.valueOf(50), true);
        int num = NumberUtils.parseIntOrDefault(value, 50);
        // Counts of 10 or less are replaced by 50.
        if (num <= 10) {
            num = 50;
        }
        // Every call sets the splash avatar preload count to 50, whatever num turned out to be.
        DoraemonTrack.sSplashAvatarPreLoadNum = 50;
        return num;
    }

    @NonNull
    public static SmallGiftBadgeModel getSmallGiftBadgeModel(Context context) {
        // Falls back to the default model both when the config is empty and when parsing yields
        // null.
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

    public static boolean isImAccessibilityEnabled() {
        // Cached after the first lookup, like the other cached flags here.
        if (cachedFlag3 == null) {
            cachedFlag3 = isImConfigEnabled("im_opt_accessibility_0109_android", false, true);
        }
        return cachedFlag3;
    }

    public static boolean isOaBadgeRequestEnabled() {
        long userId = ContactInterface.getInstance().getCurrentUid();
        // With no logged-in user (uid 0 or below) the gate is off before any per-user lookup.
        if (userId <= 0) {
            return false;
        }
        return GaeaConfigInterface.getInstance().isEnabledForUser("general", "enable_oa_badge_request_android", userId, false);
    }

    public static boolean isChatFixDarkThemeForSessionEnabled() {
        // && binds tighter than ||, so the VivoFold key counts only on that device. The general
        // key enables the fix on every device.
        return DeviceCheck.isVivoFoldDevice() && isImConfigEnabled("chat_enable_chat_fix_dark_theme_for_sessionv7_VivoFold", false, true)
                || isImConfigEnabled("chat_enable_chat_fix_dark_theme_for_sessionv7", false, true);
    }

    /**
     * A null or empty key returns the caller's default without querying config.
     */
    public static String getImConfigString(String key, String defaultValue, boolean isUserPrivacy) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return GaeaConfigInterface.getInstance().getStringValue("im", key, defaultValue, isUserPrivacy);
    }

    public static boolean isChatCheckDarkThemeEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.IM_CHAT_ENABLE_CHECK_DARK_THEME, false)
                || MainModuleInterface.getInstance().getConfigBoolean("im", "chat_enable_chat_check_dark_theme", false);
    }

    public static String getChatVideoShootingConfig() {
        // An empty result is not cached, so an empty or missing config is fetched again on every
        // call.
        if (TextUtils.isEmpty(chatVideoShootingConfig)) {
            chatVideoShootingConfig = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_config_object_v2_android", "");
        }
        return chatVideoShootingConfig;
    }

    public static boolean isChatFixDarkThemeEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.IM_CHAT_ENABLE_FIX_DARK_THEME, false)
                || MainModuleInterface.getInstance().getConfigBoolean("im", "chat_enable_chat_fix_dark_theme", false);
    }

    public static boolean isDockDarkModeEnabled() {
        // The default depends on the running mode: true for any mode other than 4.
        return GaeaConfigInterface.getInstance().getBoolean("general", "realm_and_enable_dock_dark_mode", Doraemon.getRunningMode() != 4, false);
    }

    public static int getChatVideoShootingPixelsRecordLevel() {
        String result = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_video_pixels_record_level_android", "");
        if (!TextUtils.isEmpty(result)) {
            // An empty value means level 0.
            return NumberUtils.parseIntSafe(result);
        }
        return 0;
    }

    public static boolean isGuideChatWithEmotionEnabled() {
        return ActivityUtils.isGuideEmotionSupported()
                && isImConfigEnabled("guide_chat_with_emotion_android", true, true);
    }

    public static boolean isOaBadgeEnabled() {
        // Outside running mode 4 the badge is always on.
        if (Doraemon.getRunningMode() != 4) {
            return true;
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_oa_badge_android", false, true);
    }

    public static boolean isApprovalGroupEnabled() {
        return MainModuleInterface.getInstance().getConfigBoolean("im", "approval_group_enabled", false) ||
                isGatedByKey("approval_group_enabled_android");
    }

    public static List<Long> getTongyiQianwenCids() {
        // The list is built on the first call and then reused, so later config changes are not
        // seen. The same list instance is handed to every caller.
        if (conversationIds == null) {
            conversationIds = new ArrayList<>();
            // The value must be an object whose "cids" array holds objects with a string "cid".
            // The default lists two such entries.
            JSONObject obj = JSON.parseObject(getImConfigString("tongyiqianwen_uid_cfg", "{\"cids\":[{\"cid\":\"4172733983\"},{\"cid\":\"4172557055\"}]}", true));
            String ids = obj.getString("cids");
            List<String> dataList = JSON.parseArray(ids, String.class);
            for (String st : dataList) {
                // Null array entries are skipped rather than parsed.
                if (st != null) {
                    JSONObject cidObj = JSON.parseObject(st);
                    String cid = (String) cidObj.get("cid");
                    long id = NumberUtils.parseLongSafe(cid);
                    conversationIds.add(id);
                }
            }
        }
        return conversationIds;
    }

    public static boolean isSlashCommandFeatureEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.ENABLE_SLASH_COMMAND_FEATURE_ANDROID, false)
                || isImConfigEnabled("enable_slash_command_feature_0627_android", false, false);
    }

    public static boolean isPowerEmotionEnabled() {
        // Both keys default to on for internal devices and off elsewhere. The energy tab switches
        // also turn this on.
        return isImConfigEnabled("power_emotion_enable_android", DeviceFlags.isInternalDevice(), true)
                || isImConfigEnabled("power_emotion_enable_v2_android", DeviceFlags.isInternalDevice(), true)
                || isEnergyTextEmotionTabEnabled();
    }

    public static boolean canSaveLongTextEmotion() {
        // Saving long text emotions requires VIP text emotion support first.
        if (!isVipTextEmotionSupported()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "can_save_long_text_emotion_android", false, false);
    }

    public static boolean isImageMessageAiTailEnabled() {
        if (DeviceFlags.isInternalDevice()) {
            return true;
        }
        // Also requires the message AI tail gate, which itself checks AI availability.
        return isImConfigEnabled("image_message_ai_tail_android", false, false)
                && isMessageAiTailEnabled();
    }

    public static boolean isEnergyTextEmotionTabEnabled() {
        return isImConfigEnabled("can_show_energy_text_emotion_tab_0506", false, true)
                || isImConfigEnabled("can_show_energy_text_emotion_tab_v2_0530", false, true);
    }

    public static boolean isImSendWebpEnabled() {
        return (Doraemon.getRunningMode() != 4)
                || GaeaConfigInterface.getInstance().getBoolean("im", "im_send_webp_enable_v2_android", false, true);
    }
}
