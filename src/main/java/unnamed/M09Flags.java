/*
 * Gathers the IM module's feature switches behind static boolean getters, so callers can ask one
 * place whether a behaviour is on. Most getters read a remote config value through
 * GaeaConfigInterface, often via getImFlag, which fixes the module to the IM module value. Others
 * read DoraemonSwitch or a local PreferenceStore entry. The Doraemon running mode feeds several
 * defaults, so MODE_DEBUG and MODE_GRAY runs pass true as the default for some flags. Three
 * getters memoise their result in static Boolean fields, where null means not yet loaded, and the
 * setters for the two stored switches write PreferenceStore first and then clear the matching
 * field so the next read reloads it.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.fastjson.JSON;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

/**
 * IM 模块开关汇总
 */

public class M09Flags {
    /**
     * Cached result of isMsgAggregationEnable; null until the first read, and null again after
     * resetMsgAggregationCache or setMsgAggregationEnable.
     */
    public static Boolean msgAggregationCache;
    /**
     * Cached result of isClearRecoverMsgEnable; setClearRecoverMsgEnable sets it back to null.
     */
    public static Boolean clearRecoverMsgCache;
    /**
     * Cached result of isConversationAliasEnable; nothing in this class clears it, so the first
     * value read is kept until other code sets the field.
     */
    public static Boolean conversationAliasCache;


    /**
     * 是否启用消息聚合，按当前用户读取本地存储，结果会被缓存
     */
    public static boolean isMsgAggregationEnable() {
        if (msgAggregationCache == null) {
            // The key is built from the current uid, so uid 123 reads
            // "123_pref_key_msg_aggregation_enable". The cached field itself carries no uid, so it
            // keeps its value until the cache is reset.
            msgAggregationCache = PreferenceStore.getInstance().getBoolean(IMEngine.getUid() + "_pref_key_msg_aggregation_enable", false);
        }
        return msgAggregationCache;
    }

    /**
     * 清空消息聚合开关的缓存，下次读取时重新从本地存储加载
     */
    public static void resetMsgAggregationCache() {
        // Clears only the in-memory value; the stored preference is left as it is.
        msgAggregationCache = null;
    }

    /**
     * 运行模式为 1 或 2 时返回 true
     */
    public static boolean isNonProductionMode() {
        // True when Doraemon reports MODE_DEBUG or MODE_GRAY, through the two helpers below; many
        // flags pass this as their default value.
        return isNormalRunningMode() || isDevRunningMode();
    }

    public static boolean isFixClearAllRedPointEnable() {
        return getImFlag("fix_clear_all_red_point_1219_android", true, false);
    }

    /**
     * 是否开启会话昵称，结果会被缓存
     *
     * @return flag
     */
    public static boolean isConversationAliasEnable() {
        if (conversationAliasCache == null) {
            // Read once through getImFlag; while the field is set, later changes to the remote
            // value are not seen here.
            conversationAliasCache = getImFlag("enable_conversation_alias_0109_android", false, true);
        }
        return conversationAliasCache;
    }

    /**
     * 是否开启未读标记
     *
     * @return flag
     */
    public static boolean isUserMarkUnreadEnable() {
        // Short-circuit OR: the second key is read only when the first returns false, and only the
        // first key's default follows isNonProductionMode.
        return getImFlag("enable_user_mark_unread_1107_android", isNonProductionMode(), true)
                || getImFlag("enable_user_mark_unread_1219_android", false, true);
    }

    /**
     * 获取可以经过胚模式矫正的消息类型，解析失败时返回 null
     */
    public static List<Integer> getPassModeCorrectedMsgTypes() {
        try {
            // Reads a JSON array string under the IM module, with an empty string as the fallback.
            String types = GaeaConfigInterface.getInstance()
                    .getString(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(),
                    "pass_mode_corrected_msg_types_android", "");
            return JSON.parseArray(types, Integer.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isLoadMemorySubdomainEnable() {
        return getImFlag("load_memory_opt_subdomain_android", false, true);
    }

    public static boolean isRealmPictureReduceEnable() {
        // Reads from the "general" module rather than IM, so it goes around getImFlag and its
        // empty-key check.
        return GaeaConfigInterface.getInstance().getBoolean("general", "realm_and_enable_picture_reduce", isNonProductionMode(), false);
    }

    public static boolean isFixGroupOwnerQuitRefreshMemberRoleEnable() {
        return getImFlag("fix_group_owner_quit_refresh_member_role", false, false);
    }

    public static boolean isConvHideWhiteListEnable() {
        return getImFlagSimple("enable_conv_hide_white_list_android", false);
    }

    /**
     * 降级缓存补充策略
     *
     * @return 是否开启降级缓存补充策略(默认关闭)
     */
    public static boolean isDegradeCacheCompensateEnable() {
        return getImFlag("degrade_cache_compensate_flag_android", false, false);
    }

    /**
     * 是否支持富文本图片转发
     *
     * @return flag
     */
    public static boolean isRichTextPicForwardSupported() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RICH_TEXT_PIC_SUPPORT_FORWARD, false);
    }

    /**
     * 是否支持优化富文本extension
     *
     * @return flag
     */
    public static boolean isOptRichTextExtensionEnable() {
        return getImFlag("opt_rich_text_extension_1209_android", false, false);
    }

    public static boolean isMessageReplyFlagV2Enable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "message_reply_flag_v2_android", true, true);
    }

    @Deprecated
    public static boolean isDeprecatedAlwaysTrue() {
        return true;
    }

    /**
     * 清除撤回消息本地开关，结果会被缓存
     *
     * @return default flag
     */
    public static boolean isClearRecoverMsgEnable() {
        if (clearRecoverMsgCache == null) {
            // Unlike the aggregation key, this key has no uid prefix, so the same entry is read
            // whatever the current uid.
            clearRecoverMsgCache = PreferenceStore.getInstance().getBoolean("pref_key_clear_recover_msg_enable", false);
        }
        return clearRecoverMsgCache;
    }

    public static boolean isNormalRunningMode() {
        // Compares with MODE_DEBUG; isNonProductionMode and the defaults of some flags depend on
        // this.
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }

    public static boolean isDevRunningMode() {
        // Compares with MODE_GRAY; the other half of isNonProductionMode.
        return Doraemon.getRunningMode() == Doraemon.MODE_GRAY;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isQueryConvSetFixEnable() {
        // Uses DoraemonSwitch instead of GaeaConfigInterface, with true as the last argument.
        return DoraemonSwitch.isFeatureOpen("im", "fix_query_conv_set_0109_android", true);
    }

    public static boolean isListMsgRpcEmptyFixEnable() {
        // The default follows MODE_DEBUG only, not MODE_GRAY, unlike the flags whose default is
        // isNonProductionMode.
        return getImFlag("fix_listmsg_rpc_empty_0109_android", isNormalRunningMode(), false);
    }

    public static boolean isReplyPartOfTextEnable() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REPLY_PART_OF_TEXT, false);
    }

    public static boolean isCacheDeleteLockFixEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_cache_delete_lock_fix_login_android", isNonProductionMode(), true);
    }

    /**
     * 是否开启 DB 监控
     *
     * @return flag
     */
    public static boolean isWkDbMonitorEnable() {
        return getImFlag("wk_db_monitor_0109_android", false, true);
    }

    public static boolean isQuitSilentOptEnable() {
        return getImFlag("quit_silent_opt_0727_android", false, true);
    }

    public static boolean isMsgLocalTimeEnable() {
        return getImFlag("msg_local_time_0403_android", false, false);
    }

    public static boolean isFixAggrConvUnreadCountEnable() {
        return getImFlag("fix_aggr_conv_unread_count_0109_android", false, false);
    }

    public static boolean isFixListSameTimeMsgEnable() {
        return getImFlag("fix_list_same_time_msg_android", false, true);
    }

    public static boolean isResetUnreadDeprecatedEnable() {
        return getImFlag("reset_unread_deprecated_0727_android", false, true);
    }

    public static boolean isImgMsgUrlCheckEnable() {
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(), "img_msg_url_check_android",
                true);
    }

    public static boolean isPushGapFixEnable() {
        return getImFlag("push_gap_fix_0829_android", isNonProductionMode(), true);
    }

    public static boolean isSystemSingleChatExistEnable() {
        return getImFlag("system_single_chat_exist_0829_android", isNonProductionMode(), true);
    }

    public static boolean isSessionCategoryFriendEnable() {
        return getImFlag("session_category_friend_0817_android", false, true);
    }

    public static boolean isLongTextTransferToDocEnable() {
        // Both conditions must hold, and getImSwitch is read only when the GaeaConfigKey value is
        // true; getImSwitch itself passes true as its default.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.LONG_TEXT_TRANSFER_TO_DOC, false) && getImSwitch("send_long_text_enable");
    }

    public static boolean isEmbraceFileStorageSendMsgCtxEnable() {
        return getImFlagSimple("is_embrace_file_storage_send_msg_ctx_android", false);
    }

    public static boolean isMarkdownToRichTextEnable() {
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(),
                "is_enable_markdown_to_rich_text_1107_android", isNonProductionMode(), false);
    }

    public static boolean isFuncAccountV3NoticeEnable() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_V3_NOTICE, false);
    }

    public static boolean isFuncAccountV3OrgEnable() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_V3_ORG, false);
    }

    public static boolean isChatGeoPostUploadMediaIdV2Enable() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_GEO_POST_UPLOAD_MEDIAID_V2_ENABLE, true);
    }

    public static boolean isMsgBackupRequestOptV2Enable() {
        return getImFlagSimple("msg_backup_request_opt_v2_android", false);
    }

    public static boolean isMsgSendBackupRequestOptEnable() {
        return getImFlagSimple("msg_send_backup_request_opt_android", false);
    }

    public static boolean isListConvOptEnable() {
        return getImFlag("list_conv_opt_0614_android", false, true);
    }

    public static boolean isListMsgServerAvailableEnable() {
        return getImFlag("list_msg_server_available_1107_android", isNormalRunningMode(), true);
    }

    public static boolean isMsgPassModeCorrectionEnable() {
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(),
                "msg_pass_mode_correction_android", true);
    }

    public static boolean isMsgPriExtVersionEnable() {
        return getImFlag("msg_pri_ext_version_android", false, true);
    }

    public static boolean isPretransferCoverSafeModelEnable() {
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(),
                "is_pretransfer_cover_safe_model", true);
    }

    public static boolean isCommonVideoSendDataReportEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_common_video_send_data_report_android", false, true);
    }

    /**
     * 读取 IM 模块下的开关，默认开启
     */
    public static boolean getImSwitch(String key) {
        // Uses the three-argument getBoolean with a fixed default of true, whereas getImFlag
        // forwards two values from the caller.
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(), key, true);
    }

    /**
     * 读取 IM 模块下的开关，key 为空时返回 false
     */
    public static boolean getImFlag(String key, boolean defValue, boolean flagValue) {
        // An empty or null key returns false without touching config, whatever defValue says; for
        // example getImFlag("", true, true) is false.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // defValue and flagValue are passed through unchanged to the four-argument getBoolean.
        return GaeaConfigInterface.getInstance()
                .getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(), key, defValue, flagValue);
    }

    public static boolean getImFlagSimple(String key, boolean defValue) {
        // Fixes flagValue to true, so getImFlagSimple(k, false) is the same call as getImFlag(k,
        // false, true).
        return getImFlag(key, defValue, true);
    }

    public static boolean isGenerateResolutionRetryEnable() {
        // Calls GaeaConfigInterface directly with the "im" literal instead of going through
        // getImFlag, so no empty-key check applies.
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_generate_resolution_retry_android", isNonProductionMode(), true);
    }

    public static boolean isOssOriginVideoEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_oss_origin_video_android", isNonProductionMode(), true);
    }

    public static boolean isTraceMsgInsertEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "trace_msg_insert_android", false, true);
    }

    public static boolean isOriginVideoSendDataReportV2Enable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_origin_video_send_data_report_v2_android", isNonProductionMode(), true);
    }

    public static boolean isWithCidInterfaceReplaceEnable() {
        return getImFlagSimple("with_cid_interface_replace_enable_android", true);
    }

    public static boolean isSmallCacheForHugeSpacePhotoEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_small_cache_for_huge_space_photo_android", false, true);
    }

    public static boolean isMsgUpdaterPerformanceAlarmEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "msg_updater_performance_alarm_android", false, true);
    }

    public static boolean isAudioTranslateBizEnable() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "audio_translate_biz_enabled_android", true, true);
    }

    public static boolean isBanWordFilterOptEnable() {
        return getImFlag("ban_word_filter_opt_0202", false, false);
    }

    public static boolean isBurnChatDeleteSafetyEnable() {
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_BURN_CHAT_DELETE_SAFETY, false);
    }

    public static boolean isClearAllUnreadCountEnable() {
        return getImFlagSimple("clear_all_unreadcount_android", false);
    }

    public static void setClearRecoverMsgEnable(boolean enable) {
        // Writing before clearing the cache means the next isClearRecoverMsgEnable call loads the
        // value just stored rather than the old cached one.
        PreferenceStore.getInstance().putBoolean("pref_key_clear_recover_msg_enable", enable);
        clearRecoverMsgCache = null;
    }

    /**
     * 设置是否启用消息聚合
     *
     * @param enable 开关
     */
    public static void setMsgAggregationEnable(boolean enable) {
        // The uid here must match the one used when reading, or the read misses this entry.
        PreferenceStore.getInstance().putBoolean(IMEngine.getUid() + "_pref_key_msg_aggregation_enable", enable);
        // Drops the cached value so the next isMsgAggregationEnable call reads the entry just
        // written under the same uid-prefixed key.
        resetMsgAggregationCache();
    }

    public static void setReplyRichTextEnable(boolean enable) {
        // Only stores the value; no cache field in this class tracks this key.
        PreferenceStore.getInstance().putBoolean("pref_key_reply_richText_enable", enable);
    }

    public static boolean isWkRpcMonitorEnable() {
        return getImFlag("wk_rpc_monitor_1219_android", false, true);
    }

    public static boolean isCombineForwardV2BugFixEnable() {
        // Passes true for both defValue and flagValue.
        return getImFlag("combine_forward_v2_bug_fix_android", true, true);
    }

}
