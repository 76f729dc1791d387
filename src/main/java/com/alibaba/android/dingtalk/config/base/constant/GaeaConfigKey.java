/*
 * Pairs each config flag with the module it belongs to and its key string inside that module. Both
 * halves are fixed when the constant is declared and are read back through the two getters.
 * Constants are listed in name order. A flag's module must be read from its own entry, because its
 * name's prefix does not always settle it: EMOTION_MULTI_SKIN_SELECT is IM, while
 * COMMENT_INPUT_SUPPORT_DYNAMIC_EMOTION is GENERAL.
 */
package com.alibaba.android.dingtalk.config.base.constant;

/**
 * The keys of the config store that code reads by constant: each names its module and its key. The key is the constant's name in
 * lower case, the form of the store's other keys.
 */
public enum GaeaConfigKey {
    /**
     * The ten CALENDAR_ constants all sit under DING.
     */
    CALENDAR_CREATE_MENU_BLUR_ENABLE(Module.DING, "calendar_create_menu_blur_enable"),
    CALENDAR_LIST_ALL_FOLDER_ENABLE(Module.DING, "calendar_list_all_folder_enable"),
    CALENDAR_OFFLINE_V4_ENABLE(Module.DING, "calendar_offline_v4_enable"),
    CALENDAR_OTHER_ACCOUNT_LOGIN_MANAGE_ENABLE(Module.DING, "calendar_other_account_login_manage_enable"),
    CALENDAR_SNOOZE_REMIND_LATER_CONFIG(Module.DING, "calendar_snooze_remind_later_config"),
    CALENDAR_SUPPORT_CHECKOUT_ENABLE(Module.DING, "calendar_support_checkout_enable"),
    CALENDAR_SUPPORT_HOLMES_ENABLE(Module.DING, "calendar_support_holmes_enable"),
    CALENDAR_SUPPORT_HOLMES_VIP_ENABLE(Module.DING, "calendar_support_holmes_vip_enable"),
    CALENDAR_THREE_DAY_VIEW_MERGE_DATA_ENABLE(Module.DING, "calendar_three_day_view_merge_data_enable"),
    CALENDAR_USER_PRIVILEGE_SETTINGS_V2(Module.DING, "calendar_user_privilege_settings_v2"),
    /**
     * Constants whose names start with CHAT_, IM_, FUNC_ACCOUNT_, GROUP_ROLE or REALM_ map to IM.
     */
    CHAT_GEO_POST_UPLOAD_MEDIAID_V2_ENABLE(Module.IM, "chat_geo_post_upload_mediaid_v2_enable"),
    CHAT_GROUP_SETTINGS_BOTS_CACHE_ENABLE(Module.IM, "chat_group_settings_bots_cache_enable"),
    CHAT_MSG_HISTORY_RECOVERY(Module.IM, "chat_msg_history_recovery"),
    CHAT_SCENE_ANIMATOR_ENABLE(Module.IM, "chat_scene_animator_enable"),
    COMMENT_INPUT_SUPPORT_DYNAMIC_EMOTION(Module.GENERAL, "comment_input_support_dynamic_emotion"),
    CONVERSATION_ALIAS(Module.IM, "conversation_alias"),
    EDU_MSG_ALL_SHOW_READ_DISABLE(Module.IM, "edu_msg_all_show_read_disable"),
    EMOTION_MULTI_SKIN_SELECT(Module.IM, "emotion_multi_skin_select"),
    /**
     * Every ENABLE_-prefixed constant maps to GENERAL.
     */
    ENABLE_NEW_STREAM_RPC_BATCH_PROFILE(Module.GENERAL, "enable_new_stream_rpc_batch_profile"),
    ENABLE_PC_STATE_FEATURE_ANDROID(Module.GENERAL, "enable_pc_state_feature_android"),
    ENABLE_SETTING_V3_LAYOUT(Module.GENERAL, "enable_setting_v3_layout"),
    ENABLE_SLASH_COMMAND_FEATURE_ANDROID(Module.GENERAL, "enable_slash_command_feature_android"),
    ENABLE_VIDEO_PLAYER_CACHE_KEY(Module.GENERAL, "enable_video_player_cache_key"),
    FILE_EXPIRED(Module.GENERAL, "file_expired"),
    FUNC_ACCOUNT_CLOSE_PUSH_SYS_MSG(Module.IM, "func_account_close_push_sys_msg"),
    FUNC_ACCOUNT_V3_NOTICE(Module.IM, "func_account_v3_notice"),
    FUNC_ACCOUNT_V3_OFFLINE_WORK(Module.IM, "func_account_v3_offline_work"),
    FUNC_ACCOUNT_V3_ORG(Module.IM, "func_account_v3_org"),
    GROUP_ROLE2_WITH_ORG_FEATURE_ENABLE(Module.IM, "group_role2_with_org_feature_enable"),
    GROUP_ROLE_FEATURE_ENABLE(Module.IM, "group_role_feature_enable"),
    GROUP_ROLE_SYS_MSG_COMBINE(Module.IM, "group_role_sys_msg_combine"),
    HEADER_DOC_BADGE(Module.GENERAL, "header_doc_badge"),
    HOME_AUTOLAUNCH_GUIDE_SESSION_HEADER_ENABLE(Module.GENERAL, "home_autolaunch_guide_session_header_enable"),
    HONOR_BUILD_VERSION_EMUI_CHANGED(Module.GENERAL, "honor_build_version_emui_changed"),
    IM_ALIPAY_GROUP_SETTING_ENABLE(Module.IM, "im_alipay_group_setting_enable"),
    IM_BURN_CHAT_DELETE_SAFETY(Module.IM, "im_burn_chat_delete_safety"),
    IM_CHAT_CLOUD_DRAFT_ENABLE(Module.IM, "im_chat_cloud_draft_enable"),
    IM_CHAT_ENABLE_CHECK_DARK_THEME(Module.IM, "im_chat_enable_check_dark_theme"),
    IM_CHAT_ENABLE_FIX_DARK_THEME(Module.IM, "im_chat_enable_fix_dark_theme"),
    IM_ENTER_GROUP_SECURITY(Module.IM, "im_enter_group_security"),
    IM_SYSTEM_SHARE_TO_DINGTALK_OPT(Module.IM, "im_system_share_to_dingtalk_opt"),
    IS_RECALL_MSG_REPLY_MSG_OPT(Module.IM, "is_recall_msg_reply_msg_opt"),
    LEAVE_ENCRYPT_ORG_KEEP_CHAT_HISTORY(Module.IM, "leave_encrypt_org_keep_chat_history"),
    LONG_TEXT_TRANSFER_TO_DOC(Module.IM, "long_text_transfer_to_doc"),
    NEW_CREATE_GROUP_AND_COOL_APP(Module.IM, "new_create_group_and_cool_app"),
    /**
     * Digits in a name carry into the key unchanged. Because the key is a separate literal,
     * renaming a constant alone leaves the key it reads the same.
     */
    NEW_MESSAGE_FAVORITE_SUPPORT_0422(Module.IM, "new_message_favorite_support_0422"),
    NEW_SELF_BUILD_GROUP_OPT(Module.IM, "new_self_build_group_opt"),
    NOTIFICATION_DES_SUPPORT_MORE_MSG(Module.IM, "notification_des_support_more_msg"),
    NOTIFY_MANAGE_ENTRANCE(Module.GENERAL, "notify_manage_entrance"),
    ONE_IMAGE_UNIFIED_GUIDE(Module.GENERAL, "one_image_unified_guide"),
    ONLINE_CLASSROOM_OFFLINE(Module.GENERAL, "online_classroom_offline"),
    PHOTO_OBJECT_EQUALS_OPT(Module.GENERAL, "photo_object_equals_opt"),
    REALM_FORWARD_ACCURATE_RANGE(Module.IM, "realm_forward_accurate_range"),
    REALM_VOICE_ASSISTANT_ENABLE(Module.IM, "realm_voice_assistant_enable"),
    RED_PACKET_MSG_CAN_SHIELD(Module.IM, "red_packet_msg_can_shield"),
    REMOVE_IMAGE_SENSITIVE_INFO(Module.GENERAL, "remove_image_sensitive_info"),
    REPLY_PART_OF_TEXT(Module.IM, "reply_part_of_text"),
    RICH_TEXT_AT_ENABLE(Module.IM, "rich_text_at_enable"),
    RICH_TEXT_PIC_SUPPORT_FORWARD(Module.IM, "rich_text_pic_support_forward"),
    SCREEN_SHOT_DETECTOR_FILE_CHECK_ENABLE(Module.GENERAL, "screen_shot_detector_file_check_enable"),
    /**
     * The six SEARCH_ constants are the only ones placed under SEARCH.
     */
    SEARCH_ENABLE_INTENT_RECOGNIZE(Module.SEARCH, "search_enable_intent_recognize"),
    SEARCH_ENABLE_INTENT_RECOGNIZE_V2(Module.SEARCH, "search_enable_intent_recognize_v2"),
    SEARCH_IS_ENABLE_AI_SEARCH(Module.SEARCH, "search_is_enable_ai_search"),
    SEARCH_IS_FIX_VIDEO_SEARCH(Module.SEARCH, "search_is_fix_video_search"),
    SEARCH_RECOMMEND_GROUP_MEMBER_V3(Module.SEARCH, "search_recommend_group_member_v3"),
    SEARCH_UPGRADE_MSG_RECALL_TYPE(Module.SEARCH, "search_upgrade_msg_recall_type"),
    SUPPORT_MORE_MSG_TOPIC(Module.IM, "support_more_msg_topic"),
    TAOPAI_COMPOSITOR_DOWNGRADE(Module.GENERAL, "taopai_compositor_downgrade"),
    /**
     * The semicolon closes the constant list. Each entry above calls the constructor below exactly
     * once, when the enum class initialises.
     */
    TRACK_PORTAL_ENABLE_V3(Module.GENERAL, "track_portal_enable_v3");

    /**
     * The module and key fields are final and set only by the constructor, so a constant's pair
     * never changes at run time.
     */
    private final Module module;
    private final String value;

    /**
     * Enum constructors are implicitly private. The pair is stored exactly as written in the
     * declaration, with no checks.
     */
    GaeaConfigKey(Module module, String value) {
        this.module = module;
        this.value = value;
    }

    /**
     * The same key text could exist under two modules, so a flag is named by this module together
     * with getValue, not by the key alone.
     */
    public Module getModule() {
        return module;
    }

    /** The key in the store. */
    public String getValue() {
        // Returns the declared literal, for example chat_msg_history_recovery for
        // CHAT_MSG_HISTORY_RECOVERY. The enum's name() would instead give the upper-case constant
        // name.
        return value;
    }
}
