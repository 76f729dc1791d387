package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Boolean feature switches. Every method offers the call to the hot-patch hook first and reads
 * configuration only when no patch handles it. That lets a patch override any single switch
 * without changing a config source. Each method passes its own dispatch id string to the hook, and
 * those ids are distinct within this class. Keep them so, because the id is what the support check
 * and the dispatch both receive.
 */
public class FeatureFlags3 {
    // Hot-patch hook: when a patch supports a method, the call is dispatched to it instead.
    private static transient IpChange $ipChange;

    public static boolean isRmTabSymbolEnabled() {
        // The static hook is copied into a local so that the support check and the dispatch both
        // use the same object, even if the field is reassigned between the two calls.
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1863649367")) {
            // The dispatched result is cast to Boolean and then unboxed. A patch that returns null
            // here throws NullPointerException and does not fall back to the config read below.
            // The same holds in every method of this class.
            return ((Boolean) ipChange$.ipc$dispatch("-1863649367", new Object[0])).booleanValue();
        }
        // The string literal is the lookup key, so renaming it reads a different entry.
        // DeviceFlags.defaultValue() is computed on each call, not fixed at class load.
        return isImConfigEnabled("rm_tab_symbol_0805_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isCategoryManagerUiFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "461235758")) {
            return ((Boolean) ipChange$.ipc$dispatch("461235758", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("category_manager_ui_fix_android", false, true);
    }

    public static boolean isCspaceEncryptImageDownloadControlEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1530474864")) {
            return ((Boolean) ipChange$.ipc$dispatch("1530474864", new Object[0])).booleanValue();
        }
        // This key has no "_android" suffix, unlike most keys here. It is used exactly as written.
        return isImConfigEnabled("cspace_encrypt_image_download_control", false, true);
    }

    public static boolean isRichTextMarginFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1699083868")) {
            return ((Boolean) ipChange$.ipc$dispatch("1699083868", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_rich_text_margin_fix_android", false, true);
    }

    public static boolean isLuckyTimeRedPacketTimeFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1005733076")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1005733076", new Object[0])).booleanValue();
        }
        // The two boolean arguments come in the order true, false, the reverse of calls such as
        // isCheckAudioConflictEnabled. Both are plain booleans, so swapping them still compiles
        // and silently changes behaviour.
        return isImConfigEnabled("fix_lucky_time_red_packet_time_android", true, false);
    }

    public static boolean isCheckAudioConflictEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1959063053")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1959063053", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("check_audio_conflict_android", false, true);
    }

    public static boolean isExternalGroupUpgradeEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1288609678")) {
            return ((Boolean) ipChange$.ipc$dispatch("1288609678", new Object[0])).booleanValue();
        }
        // Both boolean arguments are true, a combination no other isImConfigEnabled call in this
        // class uses.
        return isImConfigEnabled("external_group_upgrade_android", true, true);
    }

    public static boolean isImmerseContainerPermissionEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-676727440")) {
            return ((Boolean) ipChange$.ipc$dispatch("-676727440", new Object[0])).booleanValue();
        }
        return isGatedByKey("immerse_container_permission_android");
    }

    public static boolean isNumberedSwitchEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "220937681")) {
            return ((Boolean) ipChange$.ipc$dispatch("220937681", new Object[0])).booleanValue();
        }
        // This is a single whitelist check on the argument 3, with no config key involved.
        return isInReplyWhiteList(3);
    }

    public static boolean isReplayAvatarHomeTabChangeEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "332182405")) {
            return ((Boolean) ipChange$.ipc$dispatch("332182405", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("replay_avatar_home_tab_change_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isChangeBirthdayAnimUrlEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1065811352")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1065811352", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("change_birthday_anim_url_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isCustomSubTitleEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "644688500")) {
            return ((Boolean) ipChange$.ipc$dispatch("644688500", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_custom_sub_title_1219_android", false, false);
    }

    public static boolean isSaveToKnowledgeLibForMultiVideoPicEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1258242689")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1258242689", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_multi_video_pic_android", false, false);
    }

    public static boolean isMenuViewHolderIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1471704372")) {
            return ((Boolean) ipChange$.ipc$dispatch("1471704372", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_menu_view_holder_icon_1107_android", false, false);
    }

    public static boolean isIntentWordsStyleV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-404810393")) {
            return ((Boolean) ipChange$.ipc$dispatch("-404810393", new Object[0])).booleanValue();
        }
        return isGatedByKey("enable_intent_words_style_v2_android");
    }

    public static boolean isExternalGroupRpcCombineEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-101437937")) {
            return ((Boolean) ipChange$.ipc$dispatch("-101437937", new Object[0])).booleanValue();
        }
        return isGatedByKey("external_group_rpc_combine_android");
    }

    public static boolean isRcDebugTraceEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "836404467")) {
            return ((Boolean) ipChange$.ipc$dispatch("836404467", new Object[0])).booleanValue();
        }
        return isGatedByKey("is_rc_debug_trace_android");
    }

    public static boolean isNumberedSwitchPairEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1514853810")) {
            return ((Boolean) ipChange$.ipc$dispatch("1514853810", new Object[0])).booleanValue();
        }
        // Short-circuit OR: the result is true if either argument passes, and 501 is checked only
        // when 500 fails.
        return isInReplyWhiteList(500) || isInReplyWhiteList(501);
    }

    public static boolean isReportEmotionStatisticsEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "350005096")) {
            return ((Boolean) ipChange$.ipc$dispatch("350005096", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("report_emotion_statistics_android", false, true);
    }

    public static boolean isCombinePlusOneOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-693443988")) {
            return ((Boolean) ipChange$.ipc$dispatch("-693443988", new Object[0])).booleanValue();
        }
        // This uses DeviceFlags.fallbackDefaultValue(), not DeviceFlags.defaultValue() as most
        // switches here do. The two are separate calls, so swapping one for the other can change
        // the result.
        return isImConfigEnabled("combine_plus_one_opt_0109_android", DeviceFlags.fallbackDefaultValue(), true);
    }

    public static boolean isGlobalGateEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1940968292")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1940968292", new Object[0])).booleanValue();
        }
        // The result is exactly that of GrayConfigUtil.isDingSecretaryDefaultHintEnabled(); this
        // class reads no key of its own for it.
        return GrayConfigUtil.isDingSecretaryDefaultHintEnabled();
    }

    public static boolean isSaveToKnowledgeLibForSpaceLinkEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1714153159")) {
            return ((Boolean) ipChange$.ipc$dispatch("1714153159", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_space_link_android", false, false);
    }

    public static boolean isMineTopTipsIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-462027582")) {
            return ((Boolean) ipChange$.ipc$dispatch("-462027582", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_mine_top_tips_icon_android", true, false);
    }

    public static boolean isAiAutoTranslateAutoSrcLanguageEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1763253408")) {
            return ((Boolean) ipChange$.ipc$dispatch("1763253408", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_auto_translate_auto_src_language_android", false, true);
    }

    public static boolean isOnlineClassroomOfflineEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1081982758")) {
            return ((Boolean) ipChange$.ipc$dispatch("1081982758", new Object[0])).booleanValue();
        }
        // The key comes from a GaeaConfigKey constant rather than a literal, so the key string is
        // defined in GaeaConfigKey.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ONLINE_CLASSROOM_OFFLINE, false);
    }

    public static boolean isFamilyGroupFloatBtnEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-694598175")) {
            return ((Boolean) ipChange$.ipc$dispatch("-694598175", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("family_group_float_btn_android", false, false);
    }

    public static boolean isKpMessageEmotionGuideFromEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "986374499")) {
            return ((Boolean) ipChange$.ipc$dispatch("986374499", new Object[0])).booleanValue();
        }
        return isGatedByKey("kp_message_emotion_guide_from_v2_android");
    }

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
        return isImConfigEnabled("conv_pick_support_sort_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isSendImageAlbumEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "560399521")) {
            return ((Boolean) ipChange$.ipc$dispatch("560399521", new Object[0])).booleanValue();
        }
        // Short-circuit AND: the config key is read only when isDingVipEnabled() returns true, and
        // both must hold for the switch to be on.
        return isDingVipEnabled() && isImConfigEnabled("enable_send_image_album_android", false, true);
    }

    public static boolean isMultiSelectOnlyEmployeeFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "826205830")) {
            return ((Boolean) ipChange$.ipc$dispatch("826205830", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_multi_select_only_employee_1128_android", false, false);
    }

    public static boolean isAiCombineForwardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1229238299")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1229238299", new Object[0])).booleanValue();
        }
        return isGatedByKey("ai_combine_forward_android");
    }

    public static boolean isRpGroupShowMainOrgNameEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1796103793")) {
            return ((Boolean) ipChange$.ipc$dispatch("1796103793", new Object[0])).booleanValue();
        }
        // This reads through the module-scoped lookup under "im", with both boolean arguments
        // true. The method name and the key differ in wording, so search by the key string when
        // tracing the remote entry.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "rp_group_c_show_main_org_name_1207_android", true, true);
    }

    public static boolean isTagsMessageForwardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-380143387")) {
            return ((Boolean) ipChange$.ipc$dispatch("-380143387", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("tags_message_forward_android", true, false);
    }

    public static boolean isKpMessageEmotionGuideV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1981616588")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1981616588", new Object[0])).booleanValue();
        }
        return isGatedByKey("kp_message_emotion_guide_v2_android");
    }

    public static boolean isRecallMsgReplyMsgOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-411936534")) {
            return ((Boolean) ipChange$.ipc$dispatch("-411936534", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT, false);
    }

    public static boolean isSupportSearchDocEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-304690667")) {
            return ((Boolean) ipChange$.ipc$dispatch("-304690667", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("support_search_doc_android", false, false);
    }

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
        // This is a module-scoped lookup under "im", with the arguments false, true, the same
        // order most isImConfigEnabled calls use.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "create_group_url_opt_android", false, true);
    }

    public static boolean isShowMyGroupNickEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-283466692")) {
            return ((Boolean) ipChange$.ipc$dispatch("-283466692", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("en_show_my_group_nick_0819_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isMyExternalOrgUiFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-2107327788")) {
            return ((Boolean) ipChange$.ipc$dispatch("-2107327788", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_my_external_org_ui_android", true, false);
    }

    public static boolean isImChatCloudDraftEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "822256679")) {
            return ((Boolean) ipChange$.ipc$dispatch("822256679", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_CHAT_CLOUD_DRAFT_ENABLE, false);
    }

    public static boolean isFileExpiredEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1442662712")) {
            return ((Boolean) ipChange$.ipc$dispatch("1442662712", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FILE_EXPIRED, false);
    }

    public static boolean isKeywordCombineOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1424383135")) {
            return ((Boolean) ipChange$.ipc$dispatch("1424383135", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("keyword_combine_opt_0706_android", false, true);
    }

    public static boolean isRedPacketMsgCanShieldEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1256570475")) {
            return ((Boolean) ipChange$.ipc$dispatch("1256570475", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RED_PACKET_MSG_CAN_SHIELD, false);
    }

    public static boolean isSupportSilenceMsgEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-636235059")) {
            return ((Boolean) ipChange$.ipc$dispatch("-636235059", new Object[0])).booleanValue();
        }
        return isGatedByKey("is_support_silence_msg_android");
    }

    public static boolean isSlpCheckUpdateUserEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-155223739")) {
            return ((Boolean) ipChange$.ipc$dispatch("-155223739", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("s_l_p_check_update_user_1028_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isCustomizeTyqwPlusMenuEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1446740914")) {
            return ((Boolean) ipChange$.ipc$dispatch("1446740914", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("customize_tyqw_plus_menu_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isDmojiTraceEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "137307165")) {
            return ((Boolean) ipChange$.ipc$dispatch("137307165", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_dmoji_trace_android", false, true);
    }

    public static boolean isEmbraceFileStorageSendFileTipEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1023929610")) {
            return ((Boolean) ipChange$.ipc$dispatch("1023929610", new Object[0])).booleanValue();
        }
        return isGatedByKey("is_embrace_file_storage_send_file_tip_android");
    }

    public static boolean isPageManagerFragmentLeakFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1011219172")) {
            return ((Boolean) ipChange$.ipc$dispatch("1011219172", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_page_manager_fragment_leak_android", true, false);
    }

    public static boolean isInteractiveCardAggregationV2Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-583788991")) {
            return ((Boolean) ipChange$.ipc$dispatch("-583788991", new Object[0])).booleanValue();
        }
        return isGatedByKey("interactive_card_aggregation_v2_enable_android");
    }

    public static boolean isBurnChatPasswordInvalidFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1797337750")) {
            return ((Boolean) ipChange$.ipc$dispatch("1797337750", new Object[0])).booleanValue();
        }
        // The key has no "_android" suffix and is passed with false, true. Keep it exactly as
        // written so it still matches its entry.
        return isImConfigEnabled("fix_burn_chat_password_invalid_0506", false, true);
    }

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
        return isGatedByKey("remove_conv_reset_unread_fix_0316_android");
    }

    public static boolean isSendSpaceFileWithCreatingDxCardEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1771375659")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1771375659", new Object[0])).booleanValue();
        }
        return isGatedByKey("send_space_file_with_creating_dx_card_android");
    }

    public static boolean isEcologicalBadgeSyncInitRollbackEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1177909285")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1177909285", new Object[0])).booleanValue();
        }
        // This lookup uses the "contact" module, not "im", and the key has no "_android" suffix.
        return GaeaConfigInterface.getInstance().getModuleBoolean("contact", "ecological_badge_sync_init_rollback", true, true);
    }

    public static boolean isSingChatGroupSwitchV3Enabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-2102300983")) {
            return ((Boolean) ipChange$.ipc$dispatch("-2102300983", new Object[0])).booleanValue();
        }
        return isGatedByKey("enable_sing_chat_group_switch_v3_android");
    }

    public static boolean isPersonalStatusIconFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1216922642")) {
            return ((Boolean) ipChange$.ipc$dispatch("1216922642", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_personal_status_icon_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isAiWorkerEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1016000749")) {
            return ((Boolean) ipChange$.ipc$dispatch("1016000749", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_worker_0907_android", DeviceFlags.defaultValue(), true);
    }

    public static boolean isCommonMsgTailDisplayOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "2021992869")) {
            return ((Boolean) ipChange$.ipc$dispatch("2021992869", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("common_msg_tail_display_opt_android", true, false);
    }

    public static boolean isImageViewHolderTopicFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-431567772")) {
            return ((Boolean) ipChange$.ipc$dispatch("-431567772", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_image_view_holder_topic_android", DeviceFlags.defaultValue(), false);
    }

    public static boolean isRemoveSearchHintEventEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "900763641")) {
            return ((Boolean) ipChange$.ipc$dispatch("900763641", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_remove_search_hint_event_android", false, true);
    }

    public static boolean isShortcutUrlNewPanelEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-896138157")) {
            return ((Boolean) ipChange$.ipc$dispatch("-896138157", new Object[0])).booleanValue();
        }
        // The runtime capability check runs first, and the gated key is read only when it returns
        // true. Both must be true.
        return LightAppRuntimeReverseInterface.getInterfaceImpl().isShortcutUrlSupportNewPanel() && isGatedByKey("shortcut_url_2_new_panel_android");
    }

    public static boolean isImDingkitPanelDragEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-302422071")) {
            return ((Boolean) ipChange$.ipc$dispatch("-302422071", new Object[0])).booleanValue();
        }
        // This lookup uses the "general" module, not "im", even though the key names an IM panel.
        return GaeaConfigInterface.getInstance().getModuleBoolean("general", "enable_im_dingkit_panel_drag_android", false, true);
    }

    public static boolean isMsgEditMessageRecallTipsEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1083854982")) {
            return ((Boolean) ipChange$.ipc$dispatch("1083854982", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("msg_edit_message_recall_tips_1128_android", false, false);
    }

    public static boolean isGlobalSecondarySwitchEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "379998781")) {
            return ((Boolean) ipChange$.ipc$dispatch("379998781", new Object[0])).booleanValue();
        }
        // The result is exactly that of GrayConfigUtil.isSuperEmotionEnabled(), with no local key.
        return GrayConfigUtil.isSuperEmotionEnabled();
    }

    public static boolean isQuickPraiseNotShownFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "590770510")) {
            return ((Boolean) ipChange$.ipc$dispatch("590770510", new Object[0])).booleanValue();
        }
        // This is a module lookup under "im" with true, true, and the key has no "_android"
        // suffix.
        return GaeaConfigInterface.getInstance().getModuleBoolean("im", "fix_quick_praise_not_shown", true, true);
    }

    public static boolean isAiWorkerReplyHostEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1512626291")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1512626291", new Object[0])).booleanValue();
        }
        return isGatedByKey("ai_worker_reply_0907_host_android");
    }

    public static boolean isSupportDuiEmotionEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1521531487")) {
            return ((Boolean) ipChange$.ipc$dispatch("1521531487", new Object[0])).booleanValue();
        }
        // This switch goes through ContactInterface with a module name and a key, and passes no
        // default or extra flag. It is the only switch here read this way.
        return ContactInterface.getInstance().isConfigEnabled("im", "support_dui_emotion");
    }

    public static boolean isMailDuplicateNotificationFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1609523252")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1609523252", new Object[0])).booleanValue();
        }
        // The key has no "_android" suffix and is passed with DeviceFlags.defaultValue() and
        // false.
        return isImConfigEnabled("fix_mail_duplicate_notification", DeviceFlags.defaultValue(), false);
    }

    public static boolean isLongTextSpanFixEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "-1580222310")) {
            return ((Boolean) ipChange$.ipc$dispatch("-1580222310", new Object[0])).booleanValue();
        }
        // This is the second switch using DeviceFlags.fallbackDefaultValue() instead of
        // DeviceFlags.defaultValue().
        return isImConfigEnabled("long_text_span_fix_1202_android", DeviceFlags.fallbackDefaultValue(), true);
    }

    public static boolean isRemoveImageSensitiveInfoEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "162231945")) {
            return ((Boolean) ipChange$.ipc$dispatch("162231945", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REMOVE_IMAGE_SENSITIVE_INFO, false);
    }

    public static boolean isImSystemShareToDingtalkOptEnabled() {
        IpChange ipChange$ = $ipChange;
        if (AndroidInstantRuntime.support(ipChange$, "1913733458")) {
            return ((Boolean) ipChange$.ipc$dispatch("1913733458", new Object[0])).booleanValue();
        }
        // The second argument here is true, while every other GaeaConfigKey getBoolean call in
        // this class passes false.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_SYSTEM_SHARE_TO_DINGTALK_OPT, true);
    }
}
