package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.wukong.im.Conversation;

/**
 * Feature enable checks by config or grey-scale.
 */
public class FeatureFlags3 {

    public static Boolean cachedFeatureState;
    public static Boolean cachedConfigState;
    public static Boolean cachedSwitchState;

    /**
     * Each flag is looked up again on every call. No method in this class stores its result in the
     * static fields above.
     */
    public static boolean isSelectResultDialogShowEnabled() {
        return isImConfigEnabled("enable_select_result_dialog_show_v2_android", false, true);
    }

    public static boolean canSendAiAssistantNameCard() {
        return isImConfigEnabled("can_send_ai_assistant_name_card_android", false, true);
    }

    public static boolean isSuperImageDeleteOptV2Enabled() {
        return isImConfigEnabled("super_image_delete_opt_v2_android", true, true);
    }

    public static boolean isForwardGridUiFixEnabled() {
        return isImConfigEnabled("fix_forward_grid_ui_android", false, false);
    }

    public static boolean isExtGroupSettingInviteExtContactEnabled() {
        return isGatedByKey("is_ext_group_setting_invite_ext_contact_android");
    }

    public static boolean isRecallTimeForProEnabled() {
        return isImConfigEnabled("enable_recall_time_for_pro_android", false, true);
    }

    public static boolean isInputRightIconOptEnabled() {
        return isImConfigEnabled("opt_input_right_icon_1209_android", false, false);
    }

    public static boolean isQuickOperateOrgIdOptV2Enabled() {
        return isGatedByKey("quick_operate_org_id_opt_v2_android");
    }

    public static boolean isRefreshMsgOptEnabled() {
        return isImConfigEnabled("opt_refresh_msg_1219_android", false, false);
    }

    public static boolean isNewEntryEnabled() {
        return isImConfigEnabled("enable_new_entry_1219_android", false, false);
    }

    public static boolean isLsmDingmojiDisplayFixEnabled() {
        // The default comes from DeviceFlags.isFixDefaultOn() and is evaluated on every call. The
        // fallback can therefore differ between devices while the key stays the same.
        return isImConfigEnabled("fix_lsm_dingmoji_display_android", DeviceFlags.isFixDefaultOn(), true);
    }

    /**
     * The key reads "recoding", not "recording". It is matched as written, so changing the
     * spelling would read a different entry.
     */
    public static boolean isCameraAndRecordingRightOptEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "camera_and_recoding_right_opt_android", false, true);
    }

    /**
     * The key is built per container, so containerName "chat" reads
     * "immerse_container_chat_1230_android". A null name is concatenated as the text "null",
     * giving "immerse_container_null_1230_android", so no exception is thrown here.
     */
    public static boolean isImmerseContainerEnabled(String containerName) {
        return isImConfigEnabled("immerse_container_" + containerName + "_1230_android", false, true);
    }

    public static boolean isChatWindowOptEnabled() {
        return isImConfigEnabled("chat_window_opt_241116_android", false, false);
    }

    /**
     * The number is passed to isInReplyWhiteList unchanged. 1200, 1201 and 1500 each have their
     * own method, and a further gate needs its own method with its number.
     */
    public static boolean isFeatureGate1200Enabled() {
        return isInReplyWhiteList(1200);
    }

    public static boolean isExtGroupInviteExtContactOptEnabled() {
        return isGatedByKey("is_ext_group_invite_ext_contact_opt_android");
    }

    public static boolean isFeatureGate1500Enabled() {
        return isInReplyWhiteList(1500);
    }

    public static boolean isReplyVideoUseBrowserPlayerV2Enabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "enable_reply_video_use_browser_player_v2_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isSuffixCommonFixClientEnabled() {
        return isImConfigEnabled("suffix_common_fix_client_1207_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isConvSpaceRouterForRealmEnabled() {
        return isImConfigEnabled("enable_conv_space_router_for_realm_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isImRealmDingkitConfigEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "enable_im_realm_dingkit_config_android", false, true);
    }

    public static boolean isCopyMsgInChatDetailListEnabled() {
        return isImConfigEnabled("enable_copy_msg_in_chat_detail_list_1128_android", false, false);
    }

    public static boolean isImCameraUnifyWatermarkV4Enabled() {
        return isImConfigEnabled("im_camera_use_unify_watermark_v4_android", false, true);
    }

    /**
     * This reads a different key from isSuffixCommonFixClientEnabled
     * ("suffix_common_fix_client_1207_android"), so the two flags switch independently.
     */
    public static boolean isSuffixCommonFixEnabled() {
        return isImConfigEnabled("suffix_common_fix_1207_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isGroupSearchAdminFixEnabled() {
        return isImConfigEnabled("fix_group_search_admin_1219_android", false, false);
    }

    public static boolean isPlgUnregEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_and_enable_plg_unreg", true, true);
    }

    public static boolean isSuffixCommonFixCompatDeprecateEnabled() {
        return isImConfigEnabled("suffix_common_fix_compat_deprecate_android", false, true);
    }

    public static boolean isDingConfirmStatusHidden() {
        return isImConfigEnabled("hide_ding_confirm_status_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isChatTitleActionSheetAddCancelFixEnabled() {
        return isImConfigEnabled("fix_chat_title_action_sheet_add_cancel_android", DeviceFlags.isFixDefaultOn(), true);
    }

    /**
     * This reads a different key from isQuickOperateOrgIdOptV2Enabled, so turning one on leaves
     * the other unchanged.
     */
    public static boolean isQuickOperateOrgIdOptEnabled() {
        return isGatedByKey("quick_operate_org_id_opt_android");
    }

    public static boolean isFilePathFromUriOptimized() {
        // Unlike its neighbours, this uses the three-argument getBoolean with a default of false
        // rather than getBooleanChecked.
        return GaeaConfigInterface.getInstance().getBoolean("im", "get_file_path_from_uri_optimize_android", false);
    }

    public static boolean isNotEncryptForwardOptEnabled() {
        // The default comes from DeviceFlags.isFeatureDefaultOn() rather than isFixDefaultOn().
        // These are separate calls and may return different values.
        return isImConfigEnabled("not_encrypt_forward_opt_1107_android", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isGroupOwnerQuitSelfFixEnabled() {
        return isImConfigEnabled("fix_group_owner_quit_self_1128_android", false, false);
    }

    public static boolean isSpaceFileToolboxEnabled() {
        return isImConfigEnabled("is_space_file_toolbox_enable_android", false, true);
    }

    public static boolean isClassGroupCombinedMsgEnabled() {
        return isImConfigEnabled("enable_class_group_combined_msg_android", true, true);
    }

    public static boolean isExclusiveEnabled() {
        return ExclusiveInterface.getInstance().isExclusive();
    }

    public static boolean isChatSceneAnimatorEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.CHAT_SCENE_ANIMATOR_ENABLE, false);
    }

    public static boolean isForwardSupportHideNewChatEnabled() {
        return isImConfigEnabled("forward_support_hide_new_chat_android", false, false);
    }

    public static boolean isOneImageUnifiedGuideEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.ONE_IMAGE_UNIFIED_GUIDE, true);
    }

    public static boolean isFeatureGate1201Enabled() {
        return isInReplyWhiteList(1201);
    }

    public static boolean isPlgBannerEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_PLG_banner_enable_v2", false, true);
    }

    public static boolean isHomeAutolaunchGuideSessionHeaderEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.HOME_AUTOLAUNCH_GUIDE_SESSION_HEADER_ENABLE, false);
    }

    public static boolean isEnterGroupSecurityEnabled() {
        // The enum key is turned into its string with getValue() and handed to AbTestConfig with
        // true as the second argument, instead of being read through GaeaConfigInterface.
        return AbTestConfig.isEnabled(GaeaConfigKey.IM_ENTER_GROUP_SECURITY.getValue(), true);
    }

    public static boolean isChatJitterEnabled() {
        return isGatedByKey("chat_jitter_android");
    }

    public static boolean isRpExclusiveTrailTipEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "rp_exclusive_trail_tip_enable_1207_android", true, true);
    }

    public static boolean isEduGroupConversation(Conversation conversation) {
        // The conversation is passed straight to EduGroupUtils.isEduGroup. This class adds no null
        // check of its own.
        return EduGroupUtils.isEduGroup(conversation);
    }

    public static boolean isCloudPrintForEduEnabled() {
        return isImConfigEnabled("enable_cloud_print_for_edu_android", false, true);
    }

    public static boolean isForwardFoldErrorFixEnabled() {
        // This passes true then false, the reverse of the common false, true pair. The arguments
        // are positional, so swapping them changes the call.
        return isImConfigEnabled("fix_forward_fold_error_android", true, false);
    }

    public static boolean isHeaderDocStickerV2Enabled() {
        return isImConfigEnabled("header_doc_sticker_v2_android", false, true);
    }

    public static boolean isPinMessageEnabled() {
        return isImConfigEnabled("enable_pin_message_1017_android", DeviceFlags.isFeatureDefaultOn(), false);
    }

    public static boolean isInputDocTitleSpanEnabled() {
        return isGatedByKey("input_doc_title_span_0907_android");
    }

    public static boolean isRealmFileHistoryHidden() {
        return isImConfigEnabled("is_hide_realm_file_history_android", false, true);
    }

    public static boolean isOneBoxFailRetryEnabled() {
        return isGatedByKey("one_box_fail_retry_android");
    }

    public static boolean isNewMsgDividerOptEnabled() {
        return isImConfigEnabled("opt_new_msg_divider_0109_android", false, false);
    }

    public static boolean isSelectAllInGroupManageBanned() {
        return isImConfigEnabled("ban_select_all_in_group_manage_android", DeviceFlags.isFixDefaultOn(), true);
    }

    public static boolean isCspaceImageDownloadControlEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "enable_cspace_image_download_control", false, false);
    }

    public static boolean isForwardMsgPicViewFixed() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "forward_msg_pic_view_fixed_android", DeviceFlags.isFixDefaultOn(), false);
    }

    public static boolean isGroupMutualTranslateEnabled() {
        return isImConfigEnabled("group_mutual_translate_enable_android", false, true);
    }

    public static boolean isChatInputSugExtEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "realm_and_enable_chat_input_sug_ext_v2", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isHomeAttendanceSwitchToDocGuideEnabled() {
        return isImConfigEnabled("home_attendance_switch2doc_guide_android", false, true);
    }

    public static boolean isGroupSettingsBotsCacheEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.CHAT_GROUP_SETTINGS_BOTS_CACHE_ENABLE, false);
    }

    public static boolean isImConfCallMsgOptEnabled() {
        return isGatedByKey("enable_im_conf_call_msg_opt_android");
    }

    public static boolean isForwardAccurateRangeEnabled() {
        return GaeaConfigInterface.getInstance().isEnabled(GaeaConfigKey.REALM_FORWARD_ACCURATE_RANGE, false);
    }

    public static boolean isGroupNameClickEffectFixEnabled() {
        return isImConfigEnabled("fix_group_name_click_effect_android", false, true);
    }

    public static boolean isImConfRedDotHidden() {
        return isGatedByKey("enable_im_hide_conf_red_dot_android");
    }

    public static boolean isShareLinkOptEnabled() {
        return isImConfigEnabled("opt_share_link_1209_android", false, false);
    }

    public static boolean isConvFavoriteMenuHidden() {
        return isImConfigEnabled("hide_conv_favorite_menu_1219_android", false, false);
    }

    public static boolean isImSwitchOn() {
        return ImSwitches.isSwitchOn();
    }

    public static boolean isTextShowDocTitleSpanEnabled() {
        return isGatedByKey("text_show_doc_title_span_0727_android");
    }

    public static boolean isPersonalDisableLogicEnabled() {
        return isGatedByKey("personal_disable_logic_0614_android");
    }

    public static boolean isBurnChatShortcutEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "create_burn_chat_short_cut", false, false);
    }

    public static boolean isRealmGuideCarouselFixEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("general", "fix_realm_and_guide_carousel", DeviceFlags.isFeatureDefaultOn(), true);
    }

    public static boolean isIgnoreSetShowHistoryTypeEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanChecked("im", "ignore_set_show_history_type_android", false, false);
    }

    public static boolean isRealmShowBannerV3Enabled() {
        // The key has no "_android" suffix and uses an uppercase "V3". It is looked up exactly as
        // written.
        return isImConfigEnabled("realm_and_show_banner_V3", false, false);
    }

    public static boolean isPublicAccountInputOptEnabled() {
        return isImConfigEnabled("public_account_input_opt_android", true, false);
    }

}
