package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Static accessors for IM feature switches and settings. Each method first offers the call to the
 * hot-patch hook under its own id string, and runs its local lookup only when no patch supports
 * that id. Each id is the only thing that routes a patch to its method, so ids must stay unique
 * within the class and must not change while patches that use them are live.
 */
public class ImFeatureConfig {

    // Hot-patch hook; when a patch supports a method, the call is dispatched to it instead.
    private static transient IpChange $ipChange;

    public static boolean isGroupAppEnabledV2() {
        // The hook is read once into a local, so the support check and the dispatch use the same
        // instance even if the static field is replaced between them.
        IpChange change = $ipChange;
        // A patched result is cast to Boolean and unboxed, so a patch for any boolean method here
        // must return a non-null Boolean. Non-patched, the second argument is
        // DeviceFlags.isInternalVersion(), evaluated on every call, so internal builds and other
        // builds can get different answers for the same key.
        return AndroidInstantRuntime.support(change, "1438710513") ? (Boolean) change.ipc$dispatch("1438710513", new Object[0]) : isImConfigEnabled("group_app_enable_v2_android", DeviceFlags.isInternalVersion(), false);
    }

    public static boolean isSettingV3MsgEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1392046773") ? (Boolean) change.ipc$dispatch("-1392046773", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_setting_v3_msg_android", false, true);
    }

    public static boolean isServiceGroupQuickOperateMenuShown() {
        IpChange change = $ipChange;
        // Gated by a single key through isGatedByKey, which takes no fallback argument at this
        // call site.
        return AndroidInstantRuntime.support(change, "430385177") ? (Boolean) change.ipc$dispatch("430385177", new Object[0]) : isGatedByKey("service_group_show_quick_operate_menu_android");
    }

    public static boolean isDeviceCheckPassed() {
        IpChange change = $ipChange;
        // The answer comes entirely from DeviceCheck, with no config key read in this class.
        return AndroidInstantRuntime.support(change, "1694736009") ? (Boolean) change.ipc$dispatch("1694736009", new Object[0]) : DeviceCheck.isPassed();
    }

    public static boolean isLongClickMenuCardShown() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1297177781") ? (Boolean) change.ipc$dispatch("1297177781", new Object[0]) : isImConfigEnabled("long_click_menu_card_show_android", false, false);
    }

    public static boolean isLiveAvbarTextEnglishOptEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "313660595") ? (Boolean) change.ipc$dispatch("313660595", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("live", "enable_opt_live_avbar_text_english_opt", false, false);
    }

    public static boolean isBurnChatKankanMsgFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1805240328") ? (Boolean) change.ipc$dispatch("-1805240328", new Object[0]) : GaeaConfigInterface.getInstance().getBoolean("im", "fix_burn_chat_show_kankan_msg_android", false);
    }

    public static String getVideoSendFfCrf() {
        IpChange change = $ipChange;
        // The value comes back as a string, not a number, so callers parse it. A configured value
        // is not checked here and may not be numeric. "27" is the fallback handed to the lookup.
        return AndroidInstantRuntime.support(change, "-1934044728") ? (String) change.ipc$dispatch("-1934044728", new Object[0]) : GaeaConfigInterface.getInstance().getStringConfig("im", "video_send_ff_crf_android", "27", true);
    }

    public static boolean isSwitchProviderEnabled() {
        IpChange change = $ipChange;
        // The answer comes entirely from FeatureSwitchProvider's singleton, with no config key
        // read in this class.
        return AndroidInstantRuntime.support(change, "1036018054") ? (Boolean) change.ipc$dispatch("1036018054", new Object[0]) : FeatureSwitchProvider.getInstance().isEnabled();
    }

    public static boolean isEmbraceUploadLocalFileTipsEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "921588131") ? (Boolean) change.ipc$dispatch("921588131", new Object[0]) : isGatedByKey("is_embrace_upload_local_file_tips_android");
    }

    public static boolean isSmartGroupShown() {
        IpChange change = $ipChange;
        // Read through LocalConfigReader with a LocalConfigKeys constant, not through the remote
        // config most neighbouring methods use. Changing its value therefore goes through local
        // config.
        return AndroidInstantRuntime.support(change, "-714707935") ? (Boolean) change.ipc$dispatch("-714707935", new Object[0]) : LocalConfigReader.getBoolean(LocalConfigKeys.is_show_smart_group, true);
    }

    public static boolean isMultiLinkMsgEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1074266981") ? (Boolean) change.ipc$dispatch("1074266981", new Object[0]) : isImConfigEnabled("multi_link_msg_enable_android", true, true);
    }

    public static boolean isAnyCardFeatureEnabled() {
        IpChange change = $ipChange;
        // Either card flag is enough. When the all-recommend flag is true, the single-recommend
        // check is skipped. Both go through their own methods, so patches on either one change
        // this result as well.
        return AndroidInstantRuntime.support(change, "-1688921589") ? (Boolean) change.ipc$dispatch("-1688921589", new Object[0]) : isCategoryAllRecommendCardEnabled() || isCategorySingleRecommendCardEnabled();
    }

    public static boolean isNewStreamRpcBatchProfileEnabled() {
        IpChange change = $ipChange;
        // The key is a GaeaConfigKey constant rather than a literal, so its spelling is defined
        // there and shared with other readers of the same key.
        return AndroidInstantRuntime.support(change, "569373051") ? (Boolean) change.ipc$dispatch("569373051", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.ENABLE_NEW_STREAM_RPC_BATCH_PROFILE, false);
    }

    public static boolean isEnAiAgentSchemaEnabled() {
        IpChange change = $ipChange;
        // The second argument comes from DeviceFlags.isGrayVersion(), so gray builds and other
        // builds pass different values for the same key. The same split by build type recurs in
        // several methods below.
        return AndroidInstantRuntime.support(change, "-1799590857") ? (Boolean) change.ipc$dispatch("-1799590857", new Object[0]) : isImConfigEnabled("en_ai_agent_schema_0909_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isGroupMemberLogLoadEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-190749460") ? (Boolean) change.ipc$dispatch("-190749460", new Object[0]) : isImConfigEnabled("enable_load_group_member_log_android", false, false);
    }

    public static boolean isChatDetailFileStatusFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-811937815") ? (Boolean) change.ipc$dispatch("-811937815", new Object[0]) : isImConfigEnabled("fix_chat_detail_file_message_status_error_android", false, false);
    }

    public static String getMsgProcessTimeout() {
        IpChange change = $ipChange;
        // This is also returned as a string. The fallback "300" carries no unit in this class, so
        // each caller decides how to read and parse it.
        return AndroidInstantRuntime.support(change, "-834455800") ? (String) change.ipc$dispatch("-834455800", new Object[0]) : getImConfigString("msg_process_timeout_opt_android", "300", false);
    }

    public static boolean isSecretChatDialogEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1292233988") ? (Boolean) change.ipc$dispatch("1292233988", new Object[0]) : isGatedByKey("secret_chat_dialog_enable_android");
    }

    public static boolean isExternalImFeatureEnabled() {
        IpChange change = $ipChange;
        // The answer comes entirely from ImFeatureFlags, with no config key read in this class.
        return AndroidInstantRuntime.support(change, "1114117147") ? (Boolean) change.ipc$dispatch("1114117147", new Object[0]) : ImFeatureFlags.isFeatureEnabled();
    }

    public static boolean isGroupDefaultAvatarEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "762573572") ? (Boolean) change.ipc$dispatch("762573572", new Object[0]) : isImConfigEnabled("group_default_avatar_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isMyGroupGuideEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "854352106") ? (Boolean) change.ipc$dispatch("854352106", new Object[0]) : isImConfigEnabled("enable_my_group_guide_android", false, true);
    }

    public static boolean isRealmVoiceAssistantEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-691213874") ? (Boolean) change.ipc$dispatch("-691213874", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.REALM_VOICE_ASSISTANT_ENABLE, false);
    }

    public static boolean isAdjustEidMsgPositionEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1838291100") ? (Boolean) change.ipc$dispatch("-1838291100", new Object[0]) : isImConfigEnabled("enable_adjust_eid_msg_position_1128_android", false, true);
    }

    public static boolean isLocationRequestOnTaopaiEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-496884794") ? (Boolean) change.ipc$dispatch("-496884794", new Object[0]) : isImConfigEnabled("enable_location_request_on_taopai_android", DeviceFlags.isGrayVersion(), true);
    }

    public static boolean isChatDetailMenuPosFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1309538647") ? (Boolean) change.ipc$dispatch("-1309538647", new Object[0]) : isImConfigEnabled("fix_chat_detail_menu_pos_1128_android", false, false);
    }

    public static boolean isSecretChatShieldSwitchEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "76407448") ? (Boolean) change.ipc$dispatch("76407448", new Object[0]) : isGatedByKey("secret_chat_shield_switch_v2");
    }

    public static boolean isEmotionStoreEnabled() {
        IpChange change = $ipChange;
        // The key names the disabled state, so its lookup is negated. A true lookup hides the
        // store, and a false one shows it. The fixed arguments here therefore set what "disabled"
        // falls back to, not what "enabled" does; changing them flips the store's visibility.
        return AndroidInstantRuntime.support(change, "-1211987251") ? (Boolean) change.ipc$dispatch("-1211987251", new Object[0]) : !isImConfigEnabled("emotion_store_disabled_android", false, false);
    }

    public static boolean isGroupEnterpriseOptEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1045012732") ? (Boolean) change.ipc$dispatch("1045012732", new Object[0]) : isImConfigEnabled("group_enterprise_opt_0109_android", DeviceFlags.isInternalVersion(), true);
    }

    public static boolean isNetErrorHeaderShowEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "118850381") ? (Boolean) change.ipc$dispatch("118850381", new Object[0]) : isImConfigEnabled("enable_net_error_header_show_opt_0704_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isSettingHistorySearchItemEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-913076440") ? (Boolean) change.ipc$dispatch("-913076440", new Object[0]) : isImConfigEnabled("setting_history_search_item_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isAiWorkerEnabled() {
        IpChange change = $ipChange;
        // The answer comes entirely from AiWorkerGate, with no config key read in this class.
        return AndroidInstantRuntime.support(change, "-449111531") ? (Boolean) change.ipc$dispatch("-449111531", new Object[0]) : AiWorkerGate.isEnabled();
    }

    public static boolean isEnAdminTagEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "265932341") ? (Boolean) change.ipc$dispatch("265932341", new Object[0]) : isImConfigEnabled("en_admin_tag_0819_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isLowPowerGuideEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1509078410") ? (Boolean) change.ipc$dispatch("1509078410", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_low_power_guide_android", true, true);
    }

    public static boolean isChatDragIm2ImFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "230804687") ? (Boolean) change.ipc$dispatch("230804687", new Object[0]) : isImConfigEnabled("fix_chat_drag_im2im_android", true, true);
    }

    public static boolean isSecretChatShieldAnnouncementEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "528914646") ? (Boolean) change.ipc$dispatch("528914646", new Object[0]) : isGatedByKey("secret_chat_shield_announcement_switch");
    }

    public static boolean isGroupMemberExceptionAlarmEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1967248129") ? (Boolean) change.ipc$dispatch("1967248129", new Object[0]) : isImConfigEnabled("group_member_exception_alarm_android", false, true);
    }

    public static boolean isSettingHistorySearchEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1504935499") ? (Boolean) change.ipc$dispatch("-1504935499", new Object[0]) : isImConfigEnabled("setting_history_search_0118_android", DeviceFlags.isGrayVersion(), false);
    }

    public static boolean isAlbumCheckVipEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1075354415") ? (Boolean) change.ipc$dispatch("-1075354415", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_album_check_vip_android", true, true);
    }

    public static boolean isMemberMonitorToZeroEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-647849038") ? (Boolean) change.ipc$dispatch("-647849038", new Object[0]) : isImConfigEnabled("member_monitor_to_zero_0109_android", false, false);
    }

    public static boolean isChatMsgDupIconFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-894511186") ? (Boolean) change.ipc$dispatch("-894511186", new Object[0]) : isImConfigEnabled("fix_chat_msg_dup_icon_0109_android", false, false);
    }

    public static String getRobotManageUrl() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1469824526") ? (String) change.ipc$dispatch("-1469824526", new Object[0]) : GaeaConfigInterface.getInstance().getString("im", "im_new_robot_manage_url_config_mobile", "");
    }

    public static boolean isSecretChatShieldWhiteEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1004127284") ? (Boolean) change.ipc$dispatch("-1004127284", new Object[0]) : isGatedByKey("secret_chat_shield_white");
    }

    public static boolean isSearchAiEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1732497635") ? (Boolean) change.ipc$dispatch("1732497635", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.SEARCH_IS_ENABLE_AI_SEARCH, false);
    }

    public static boolean isNewMailConversationEnabled() {
        IpChange change = $ipChange;
        // Read from the "mail" config group, not "im", so it is switched together with other mail
        // settings.
        return AndroidInstantRuntime.support(change, "-1625304673") ? (Boolean) change.ipc$dispatch("-1625304673", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("mail", "new_mail_conversation_enable", false, false);
    }

    public static boolean isSharePadLocationFixedEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1811353497") ? (Boolean) change.ipc$dispatch("-1811353497", new Object[0]) : isGatedByKey("share_location_pad_fixed_android");
    }

    public static boolean isVideoSendLimitBroadenEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-412545258") ? (Boolean) change.ipc$dispatch("-412545258", new Object[0]) : isImConfigEnabled("video_send_limit_broaden_opt_android", false, false);
    }

    public static boolean isDocAllOrgBadgeShown() {
        IpChange change = $ipChange;
        // Read from the "doc" config group, which getImPanelDocUrl also uses.
        return AndroidInstantRuntime.support(change, "454798114") ? (Boolean) change.ipc$dispatch("454798114", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("doc", "enable_show_doc_all_org_badge_v2_android", true, true);
    }

    public static boolean isConvertWithPayloadV2Enabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-799582149") ? (Boolean) change.ipc$dispatch("-799582149", new Object[0]) : isImConfigEnabled("enable_convert_with_payloadv2_android", true, true);
    }

    public static boolean isCombineMessageVideoDownloadFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-962894732") ? (Boolean) change.ipc$dispatch("-962894732", new Object[0]) : isImConfigEnabled("fix_combine_message_video_download_1017_android", true, false);
    }

    public static boolean isOrgWikiPersonalEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1859699760") ? (Boolean) change.ipc$dispatch("-1859699760", new Object[0]) : GaeaConfigInterface.getInstance().getBoolean("general", "org_wiki_personal_enable", true);
    }

    public static boolean isCardMsgWatermarkEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-525468896") ? (Boolean) change.ipc$dispatch("-525468896", new Object[0]) : isImConfigEnabled("card_msg_watermark_enable_android", false, true);
    }

    public static boolean isMemberListViewOptEnabled() {
        IpChange change = $ipChange;
        // Pure delegation. A patch under this method's id overrides the result before
        // isMemberListItemViewOptEnabled is consulted.
        return AndroidInstantRuntime.support(change, "2063287959") ? (Boolean) change.ipc$dispatch("2063287959", new Object[0]) : isMemberListItemViewOptEnabled();
    }

    public static boolean isConversationEligible(Conversation conversation) {
        IpChange change = $ipChange;
        // Here the conversation is passed to the patch inside the argument array, unlike the
        // no-argument methods. The exclusion check runs only for conversations MessageReplyHelper
        // supports, so an unsupported conversation returns false without reaching
        // ConversationUtils.
        return AndroidInstantRuntime.support(change, "1096756360") ? (Boolean) change.ipc$dispatch("1096756360", new Object[]{conversation}) : MessageReplyHelper.isSupportedConversation(conversation) && !ConversationUtils.isExcludedConversation(conversation);
    }

    public static boolean isNewMessageFavoriteSupported() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-764917274") ? (Boolean) change.ipc$dispatch("-764917274", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.NEW_MESSAGE_FAVORITE_SUPPORT_0422, false);
    }

    public static boolean isShortcutOptEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-392646823") ? (Boolean) change.ipc$dispatch("-392646823", new Object[0]) : isImConfigEnabled("shortcut_0307_opt_android", false, true);
    }

    public static boolean isDingVipEnabled() {
        IpChange change = $ipChange;
        // Despite the name, this returns DingVipInterface's isVip() result, a property of the user
        // rather than a config switch. isVipTextEmotionDisplayEnabled relies on exactly that.
        return AndroidInstantRuntime.support(change, "-28173188") ? (Boolean) change.ipc$dispatch("-28173188", new Object[0]) : DingVipInterface.getInstance().isVip();
    }

    public static boolean isAskAiConfigEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1665363502") ? (Boolean) change.ipc$dispatch("-1665363502", new Object[0]) : isImConfigEnabled("enable_ask_ai_config_android", false, false);
    }

    public static boolean isMsgImgVideoSizeOptimizationEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "2079695662") ? (Boolean) change.ipc$dispatch("2079695662", new Object[0]) : isGatedByKey("enable_msg_img_video_size_optimization_android");
    }

    public static boolean isVideoBrowseFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1867705052") ? (Boolean) change.ipc$dispatch("1867705052", new Object[0]) : isImConfigEnabled("fix_video_browse_1017_android", false, true);
    }

    public static String getImPanelDocUrl() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-845344661") ? (String) change.ipc$dispatch("-845344661", new Object[0]) : GaeaConfigInterface.getInstance().getStringConfig("doc", "im_panel_doc_url_config", "", true);
    }

    public static boolean isCardPreloadRenderAsyncEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "957199302") ? (Boolean) change.ipc$dispatch("957199302", new Object[0]) : isGatedByKey("card_preload_render_async_android");
    }

    public static boolean isDynamicEmotionHitStatisticsEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-800536507") ? (Boolean) change.ipc$dispatch("-800536507", new Object[0]) : isImConfigEnabled("is_enable_dynamic_emotion_hit_statistics_android", false, true);
    }

    public static boolean isRobotManageUrlMobileEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1539259654") ? (Boolean) change.ipc$dispatch("-1539259654", new Object[0]) : isGatedByKey("im_new_robot_manage_url_mobile");
    }

    public static boolean isAtPageHeaderJumpEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1372032036") ? (Boolean) change.ipc$dispatch("-1372032036", new Object[0]) : isGatedByKey("show_at_page_header_jump_android");
    }

    public static boolean isVipTextEmotionDisplayEnabled() {
        IpChange change = $ipChange;
        // Short-circuit OR. The VIP check runs only when the config lookup is false, so a VIP user
        // sees text emotions even with the switch off. It goes through isDingVipEnabled, so a
        // patch on that method also reaches this one.
        return AndroidInstantRuntime.support(change, "958391531") ? (Boolean) change.ipc$dispatch("958391531", new Object[0]) : isImConfigEnabled("vip_text_emotion_display_1207_android", true, true) || isDingVipEnabled();
    }

    public static boolean isAskAiConfigV0109Enabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1651179382") ? (Boolean) change.ipc$dispatch("1651179382", new Object[0]) : isImConfigEnabled("enable_ask_ai_config_v0109_android", false, false);
    }

    public static boolean isMsgLayoutSettingFlutterEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1496827870") ? (Boolean) change.ipc$dispatch("1496827870", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_msg_layout_setting_flutter_android", false, true);
    }

    public static boolean isAvatarAddIconReuseFixEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-752069504") ? (Boolean) change.ipc$dispatch("-752069504", new Object[0]) : isImConfigEnabled("fix_avatar_add_icon_reuse_0109_android", false, false);
    }

    public static boolean isCategoryAllRecommendCardEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1825082614") ? (Boolean) change.ipc$dispatch("-1825082614", new Object[0]) : isImConfigEnabled("category_all_recommend_card_1207_android", false, true);
    }

    public static boolean isRefreshGroupCategoryOnMuteEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "1103086145") ? (Boolean) change.ipc$dispatch("1103086145", new Object[0]) : isImConfigEnabled("is_enable_fix_refresh_group_category_when_switch_mute_android", true, true);
    }

    public static boolean isCustomApnSoundEnabled() {
        IpChange change = $ipChange;
        // This switch is a ContactInterface setting, not a Gaea config key, so it follows that
        // settings store and is passed false as its fallback.
        return AndroidInstantRuntime.support(change, "-1926295222") ? (Boolean) change.ipc$dispatch("-1926295222", new Object[0]) : ContactInterface.getInstance().getBooleanSetting("im_group_custom_apn_sound_enabled", false);
    }

    public static boolean isNewSelfBuildGroupOptEnabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "-1411937216") ? (Boolean) change.ipc$dispatch("-1411937216", new Object[0]) : GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.NEW_SELF_BUILD_GROUP_OPT, false);
    }

    public static boolean isShowMenuFirstV2Enabled() {
        IpChange change = $ipChange;
        return AndroidInstantRuntime.support(change, "562061477") ? (Boolean) change.ipc$dispatch("562061477", new Object[0]) : isGatedByKey("show_menu_first_v2_android");
    }

    public static boolean isVoiceInputToolbarOptEnabled() {
        IpChange change = $ipChange;
        // Like isGroupAppEnabledV2, the second argument is DeviceFlags.isInternalVersion(), so the
        // result can differ between internal builds and other builds for the same key.
        return AndroidInstantRuntime.support(change, "831537030") ? (Boolean) change.ipc$dispatch("831537030", new Object[0]) : isImConfigEnabled("voice_input_toolbar_opt_android", DeviceFlags.isInternalVersion(), false);
    }
}
