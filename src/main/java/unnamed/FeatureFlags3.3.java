package unnamed;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalkim.base.gray.HomeSessionV7Gray;
import com.alibaba.doraemon.Doraemon;

/**
 * Static accessors over remote gray and config switches. The class holds no state, so each call
 * performs a fresh lookup and results are not cached here.
 */
public class FeatureFlags3 {

    public static boolean isMessageFineCardForwardV2Enabled() {
        boolean ret = isImConfigEnabled("message_fine_card_forward_v2_android", false, false);
        return ret;
    }

    public static boolean isMsgBizNotifySettingV2Enabled() {
        boolean ret = isImConfigEnabled("msg_biz_notify_setting_v2_android", true, false);
        return ret;
    }

    public static boolean isScreenShotShareEnabled() {
        // Enabled if either the IM key or the ConfigKey switch is on, so both must be off to
        // disable it. The second lookup only runs when the first returns false.
        boolean ret = isImConfigEnabled("screen_shot_share_android", false, true)
            || ConfigInterface.getInstance().isEnabled(ConfigKey.SCREEN_SHOT_SHARE, false);
        return ret;
    }

    public static boolean isUpdateMsgViewHolderEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck(Module.SEARCH.getValue(),
            "is_update_msg_viewholder_0314_android", Doraemon.getRunningMode() == 1, false);
    }

    public static boolean isVipEnabled() {
        // Not a config switch. It reflects the current user's VIP status at call time.
        return DingVipInterface.getInstance().isVip();
    }

    public static boolean isGroupChatSessionSwitchV7Enabled() {
        // Requires the home session V7 gray first. The IM key is only read when that gray is on,
        // so the key alone cannot enable this flag.
        boolean ret = HomeSessionV7Gray.getInstance().isEnabled()
            && isImConfigEnabled("group_chat_session_switch_v7_android", true, false);
        return ret;
    }

    public static boolean isExternalGroupHideOrgEnabled() {
        return isImConfigEnabled("enable_external_group_hide_org_android", false, true);
    }

    public static boolean isExtendReeditTimeLimitEnabled() {
        boolean ret = isImConfigEnabled("extend_reedit_time_limit_4_vip_1209_android", false, false);
        return ret;
    }

    public static boolean isCloseFailMsgRetryEnabled() {
        boolean ret = isImConfigEnabled("close_fail_msg_retry_0909_android", false, true);
        return ret;
    }

    public static boolean isAddAppDynamicEnabled() {
        boolean ret = isGatedByKey("add_app_dynamic_enable_android");
        return ret;
    }

    public static boolean isGroupFrozenV3Enabled() {
        boolean ret = isGatedByKey("group_frozen_v3_android");
        return ret;
    }

    public static boolean isMsgCategorySupportV2Enabled() {
        boolean ret = isImConfigEnabled("msg_category_support_v2_android", true, true);
        return ret;
    }

    public static boolean isCompat32Enabled() {
        // True only when the device SDK level is 32 or higher.
        return ActivityUtils.isSdkAtLeast(32);
    }

    public static boolean isDeviceSupportEnabled() {
        // Any device that is neither phone nor tablet gets false.
        return ActivityUtils.isPhone() || ActivityUtils.isTablet();
    }

    public static boolean isTaopaiCameraV2UpgradeEnabled() {
        boolean ret = GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general",
            "taopai_camera_v2_upgrade_v2_android", false, true);
        return ret;
    }

    public static boolean isAudioContinueEnabled() {
        boolean ret = isImConfigEnabled("audio_continue_android", true, false);
        return ret;
    }

    public static boolean isTopicLongClickTraceEnabled() {
        boolean ret = isImConfigEnabled("topic_long_click_trace_enable_android", false, false);
        return ret;
    }

    /**
     * 会话列表长按菜单灰度开关
     */
    public static boolean isNewSessionLongClickMenuEnabled() {
        boolean ret = isImConfigEnabled("new_session_long_click_menu_android", false, false);
        return ret;
    }

    public static boolean isImageAlbumTailEnabled() {
        boolean ret = isImConfigEnabled("enable_image_album_tail_android", false, false);
        return ret;
    }

    public static boolean isFixAvifPicCopyEnabled() {
        boolean ret = isImConfigEnabled("fix_avif_pic_copy_1128_android", false, false);
        return ret;
    }

    public static boolean isAudioInteractionWidthOptEnabled() {
        boolean ret = isGatedByKey("is_audio_interaction_width_opt_0506_android");
        return ret;
    }

    public static boolean isEditionTagUpdateEnabled() {
        // The second argument follows the build type, so debug and non-debug builds may resolve
        // this flag differently for the same remote value.
        boolean ret = isImConfigEnabled("edition_tag_update_android", BuildEnv.isDebugBuild(), false);
        return ret;
    }

    public static boolean isMsgLimit365Enabled() {
        boolean ret = isImConfigEnabled("msg_limit_365_0109_android", BuildEnv.isDebugBuild(), true);
        return ret;
    }

    /**
     * Returns false unconditionally. No config is read, so no remote switch can turn this on.
     */
    public static boolean isAlwaysDisabled() {
        return false;
    }

    public static boolean isUpgradeSettingToPicEnabled() {
        boolean ret = isGatedByKey("is_upgrade_setting_to_pic_0525_android");
        return ret;
    }

    public static boolean isOrgTabAnimEnabled() {
        boolean ret = isImConfigEnabled("org_tab_anim_0109_android", false, false);
        return ret;
    }

    public static boolean isFixBadgeSaveErrorEnabled() {
        // Uses isGrayEnabled rather than isGrayEnabledWithCheck, unlike the other "general" module
        // lookups in this class.
        boolean ret = GaeaConfigInterface.getInstance().isGrayEnabled("general", "fix_badge_save_error_android",
            false);
        return ret;
    }

    public static boolean isChatEducationFloatBtnCloseEnabled() {
        boolean ret = isGatedByKey("chat_education_float_btn_close_android");
        return ret;
    }

    public static boolean isMsgMoreMenuReportEnabled() {
        boolean ret = isImConfigEnabled("is_msg_more_menu_report_enable_android", false, true);
        return ret;
    }

    public static boolean isSendSuperImageOptEnabled() {
        // The second argument follows whether this is a gray build, so gray and regular builds may
        // resolve this flag differently.
        boolean ret = isImConfigEnabled("send_super_image_opt_android", BuildEnv.isGrayBuild(), true);
        return ret;
    }

    public static boolean isUrlDispatchOptEnabled() {
        boolean ret = isImConfigEnabled("is_url_dispatch_opt_enabled", BuildEnv.isGrayBuild(), true);
        return ret;
    }

    public static boolean isSearchUpgradeMsgRecallTypeEnabled() {
        // Looked up through a GaeaConfigKey constant rather than a module and string key pair.
        boolean ret = GaeaConfigInterface.getInstance().isKeyEnabled(GaeaConfigKey.SEARCH_UPGRADE_MSG_RECALL_TYPE,
            true);
        return ret;
    }

    public static boolean isRecruitmentSessionSwitchV7Enabled() {
        // Same gating as the group chat V7 switch. The IM key is only consulted when the home
        // session V7 gray is on.
        boolean ret = HomeSessionV7Gray.getInstance().isEnabled() &&
            isImConfigEnabled("recruitment_session_switch_v7_android", true, false);
        return ret;
    }

    /**
     * Shared helper for the most common argument pattern, the same as calling
     * isImConfigEnabled(key, false, true). Changing these arguments changes every flag routed
     * through this method.
     */
    public static boolean isGatedByKey(String key) {
        return isImConfigEnabled(key, false, true);
    }

    public static boolean isFuncAccountV3NoticeEnabled() {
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

    public static boolean isEduMsgShowReadAllowed(long cid) {
        // The key is a disable switch, so this returns its inverse for the given cid. With the key
        // on for that cid, reading is not allowed.
        return !GaeaConfigInterface.getInstance().isKeyEnabledForTarget(GaeaConfigKey.EDU_MSG_ALL_SHOW_READ_DISABLE,
            cid, false);
    }

    public static boolean isRealmFixBannerInvalidDataEnabled() {
        boolean ret = isImConfigEnabled("realm_and_fix_banner_invalid_data", false, false);
        return ret;
    }

    public static boolean isJumpConvCheckAiEnabled() {
        // Both checks must pass. The config lookup is skipped when the AI agent schema flag is
        // off.
        boolean ret = isEnAiAgentSchemaEnabled()
            && isImConfigEnabled("to_jump_conv_check_ai_1009_android", BuildEnv.isGrayBuild(), false);
        return ret;
    }

    public static boolean isImageAlbumTipsEnabled() {
        // The album tips flag depends on the album flag, so switching the album flag off also
        // turns the tips off.
        return isImageAlbumEnabled() && isImConfigEnabled("enable_image_album_tips_android", true, true);
    }

    public static boolean isFixImmerseMergeIntentEnabled() {
        return isImConfigEnabled("enable_fix_immerse_merge_intent_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isImmerseContainerBgColorEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("live",
            "enable_immerse_container_bg_color_1219", false, false);
    }

    public static boolean isFixBreakModePaddingEnabled() {
        return isImConfigEnabled("fix_break_mode_padding_android", true, true);
    }

    public static boolean isUpgradeSearchUiEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck(Module.SEARCH.getValue(),
            "is_upgrade_search_ui_1116_android", false, true);
    }

    public static boolean isSendCommentByInputDisableEnabled() {
        return isImConfigEnabled("send_comment_by_input_disable_android", false, false);
    }

    public static boolean isNavToKeyboardOrVoiceToTextEnabled() {
        return isImConfigEnabled("dx_nav_to_keyboard_or_voice2text_android", false, true);
    }

    public static boolean isEditTextToRichTextV2Enabled() {
        return isImConfigEnabled("edit_text_to_rich_text_v2_android", false, false);
    }

    public static boolean isHDataLoaderThreadOptEnabled() {
        return isImConfigEnabled("h_data_loader_thread_opt_android", true, true);
    }

    public static boolean isAutoDeleteFileOptV2Enabled() {
        return isImConfigEnabled("auto_delete_file_opt_v2_android", true, true);
    }

    public static boolean isIsRealmRemoveTeleconfEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general",
            "realm_and_enable_remove_teleconf", false, false);
    }

    public static boolean isUseActivityShowDingkitTabEnabled() {
        return isImConfigEnabled("use_activity_show_dingkit_tab_android", true, true);
    }

    public static boolean enUseTemplateForFamilyEnabled() {
        return isImConfigEnabled("use_template_for_family_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isEnSessionListDropDownEnabled() {
        return isImConfigEnabled("en_session_list_drop_down_1219_android", false, false);
    }

    public static boolean isFixAiAssistantClearUnreadCountEnabled() {
        return isImConfigEnabled("fix_ai_assistant_clear_unread_count_1128_android", false, false);
    }

    public static boolean isFixProviderFix0109Enabled() {
        return isImConfigEnabled("fix_provider_fix_0109_android", BuildEnv.isDebugBuild(), true);
    }

    public static boolean isAtAllNotificationOffV3Enabled() {
        return isImConfigEnabled("at_all_notification_off_v3_android", BuildEnv.isDebugBuild(), false);
    }

    public static boolean isAutoAudioToTextReminderEnabled() {
        return isImConfigEnabled("enable_auto_audio2text_reminder_android", false, true);
    }

    public static boolean isEditMsgEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("im", "edit_msg_enable_android", false,
            false);
    }

    public static boolean isTaopaiSdkFullScreenOptEnabled() {
        return isGatedByKey("taopai_sdk_full_screen_opt_android");
    }

    public static boolean isImageAlbumOptEnabled() {
        return GaeaConfigInterface.getInstance().isGrayEnabledWithCheck("general", "enable_image_album_opt_android",
            false, true);
    }

    public static boolean isAudioTransFixEnabled() {
        return isImConfigEnabled("audio_trans_fix_1128_android", BuildEnv.isDebugBuild(), true);
    }

    public static boolean isShowSmartGroupEnabled() {
        return ConfigValueReader2.readBoolean(StringRes4.is_show_smart_group, true);
    }

    public static boolean isMsgFileContentStatusCheckEnabled() {
        return isImConfigEnabled("msg_enable_file_content_status_check_android", true, false);
    }

    public static boolean isSelectEmotionDialogMultiSkinEnabled() {
        // Multi-skin support is checked first. On devices without it, the gray key is never read.
        boolean ret = SkinManager.isMultiSkinSupported() && GaeaConfigInterface.getInstance().isGrayEnabled("im",
            "select_emotion_dialog_multi_skin_gray_android", false);
        return ret;
    }

    public static boolean isUpgradeNormalGroupToExtGroupV2Enabled() {
        return isGatedByKey("is_upgrade_normal_group_to_ext_group_v2_android");
    }

    public static boolean isFEIAFFEnabled() {
        return isGatedByKey("f_e_i_a_f_f_1118_android");
    }

    public static boolean isMsgExternalArchiveEnabled() {
        return isGatedByKey("msg_external_archive_0907_android");
    }

    public static boolean isUpdateBottomSheetDialogStyleEnabled() {
        return isImConfigEnabled("update_bottom_sheet_dialog_style_android", BuildEnv.isGrayBuild(), true);
    }

    public static boolean isMsgShowReadStatusEnabled() {
        return isGatedByKey("msg_show_read_status_0525_android");
    }

    public static boolean isEmotionLoadByUrlEnabled() {
        // Enabled if either source is on, so both must be off to disable it. The ConfigKey lookup
        // is skipped when the IM key already returns true.
        boolean ret = isImConfigEnabled("emotion_load_by_url_android", false, true)
            || ConfigInterface.getInstance().isEnabled(ConfigKey.EMOTION_LOAD_BY_URL, false);
        return ret;
    }
}
