package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalkbase.domain.DDDomain;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;
import com.alibaba.android.dingtalkim.base.gray.HomeSessionV7Gray;
import com.alibaba.android.dingtalkim.session.aiagent.AIAgentGray;
import com.alibaba.doraemon.Doraemon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 功能开关配置类
 */
public class FeatureFlags3 {
    // 热修复补丁入口：存在补丁时，各方法转交给补丁实现
    private static transient IpChange $ipChange;

    /**
     * Every getter below has the same shape: a patch check first, then one config read. The
     * classroom keys are read from the "conf" module rather than "im", with false passed as the
     * default.
     */
    public static boolean isClassroomOnlineCoachSingleChatEntryEnabled() {
        IpChange change = $ipChange;
        // The patch check must stay first. When a patch supports this id, nothing below it runs
        // and the patch's value is returned instead. Each method uses its own id string, so
        // changing one detaches the method from any patch keyed to it.
        if (AndroidInstantRuntime.support(change, "-946160906")) {
            // The dispatch result is cast to Boolean and auto-unboxed to boolean, so a null from
            // the patch throws NullPointerException here.
            return (Boolean) change.ipc$dispatch("-946160906", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_singlechat_entry_android", false);
    }

    public static boolean isPhoneSmsDingDisabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1953579039")) {
            return (Boolean) change.ipc$dispatch("-1953579039", new Object[0]);
        }
        // The stored key names the enabled state while this method reports the disabled one, hence
        // the negation. The default passed is true, so the fallback value negates to false.
        return !ImLocalConfig.INSTANCE.getBoolean("im_is_phone_sms_ding_enable", true);
    }

    public static boolean isEmotionOldDataCheckEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1092313725")) {
            return (Boolean) change.ipc$dispatch("-1092313725", new Object[0]);
        }
        // This goes through isConfigOpen, which takes only the key and no default arguments,
        // unlike the isImConfigEnabled calls.
        return isConfigOpen("enable_emotion_old_data_check_android");
    }

    public static boolean isGrayFeatureEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-502484080")) {
            return (Boolean) change.ipc$dispatch("-502484080", new Object[0]);
        }
        // No key is read here. The result is exactly what ImGrayFlags.isGrayEnabled() returns.
        return ImGrayFlags.isGrayEnabled();
    }

    public static boolean isFixRealmForwardEditEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "690245934")) {
            return (Boolean) change.ipc$dispatch("690245934", new Object[0]);
        }
        // The second argument depends on EnvDefaults.isTestEnvironment(), so this key can evaluate
        // differently in a test environment than elsewhere. Other getters here pass fixed literals
        // in that position.
        return isImConfigEnabled("realm_and_fix_realm_forward_edit", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isAbilityMonitorToZeroEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "337969411")) {
            return (Boolean) change.ipc$dispatch("337969411", new Object[0]);
        }
        // Unlike the other environment-dependent getters, the second argument comes from
        // isInternalEnvironment() rather than isTestEnvironment().
        return isImConfigEnabled("ability_monitor_to_zero_1219_android", EnvDefaults.isInternalEnvironment(), true);
    }

    public static boolean isFixSearchConvFilterBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "981023627")) {
            return (Boolean) change.ipc$dispatch("981023627", new Object[0]);
        }
        return isImConfigEnabled("fix_search_conv_filter_bug_android", false, false);
    }

    public static boolean isMarkdownPreviewImageOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-142323956")) {
            return (Boolean) change.ipc$dispatch("-142323956", new Object[0]);
        }
        return isImConfigEnabled("md_preview_image_opt_1207_android", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isRemoveSomeCapsuleEnabled() {
        IpChange change = $ipChange;
        // support is evaluated before defaultValue is declared. defaultValue is always false and
        // is read only on the fallback path below.
        boolean support = AndroidInstantRuntime.support(change, "-1892509209");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("-1892509209", new Object[0]);
        }
        // This reads the SEARCH module rather than "im". The third argument is true in every
        // running mode except 4. In mode 4 it becomes defaultValue, which is false.
        return GaeaConfigInterface.getInstance()
                .getBooleanWithEnvDefault(com.alibaba.android.dingtalk.config.base.constant.Module.SEARCH.getValue(),
                "is_remove_some_capsule_android", Doraemon.getRunningMode() != 4 ? true : defaultValue, true);
    }

    public static boolean isTaopaiCompositorDowngrade() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "693956629")) {
            return (Boolean) change.ipc$dispatch("693956629", new Object[0]);
        }
        // This uses a typed key from GaeaConfigKey instead of a module and name pair, with false
        // passed as the default.
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.TAOPAI_COMPOSITOR_DOWNGRADE, false);
    }

    public static boolean isClassroomOnlineCoachSpaceFileEntryEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2033936293")) {
            return (Boolean) change.ipc$dispatch("-2033936293", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_space_file_entry_android", false);
    }

    public static boolean isDisableProximitySensorOnPad() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1048477807")) {
            return (Boolean) change.ipc$dispatch("1048477807", new Object[0]);
        }
        return isImConfigEnabled("disable_proximity_sensor_on_pad_android", false, true);
    }

    public static boolean isEmotionOldDataCleanEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1839023966")) {
            return (Boolean) change.ipc$dispatch("-1839023966", new Object[0]);
        }
        return isConfigOpen("enable_emotion_old_data_clean_android");
    }

    public static boolean isFixRemoveMemberOptionEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "744270506")) {
            return (Boolean) change.ipc$dispatch("744270506", new Object[0]);
        }
        return isImConfigEnabled("fix_remove_member_option_1207_android", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isSpaceAndFileEntryEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "823151969");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("823151969", new Object[0]);
        }
        // Both entries must be on. Because && short-circuits, the File entry is not queried when
        // Space is off. The ternary adds nothing: defaultValue is false, so the result equals the
        // && expression alone.
        return ConversationPlusEntries.isEntryEnabled(ConversationPlusConfig.EntryType.Space)
                && ConversationPlusEntries.isEntryEnabled(ConversationPlusConfig.EntryType.File) ? true : defaultValue;
    }

    public static boolean isConvMenuMuteEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2005349529")) {
            return (Boolean) change.ipc$dispatch("-2005349529", new Object[0]);
        }
        return isImConfigEnabled("conv_menu_mute_0222_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isFixedMsgAddedToBottomEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-918965725")) {
            return (Boolean) change.ipc$dispatch("-918965725", new Object[0]);
        }
        return isImConfigEnabled("fixed_msg_added_to_bottom_android", false, false);
    }

    public static boolean isMarkdownUnsupportedLinkOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1907125869")) {
            return (Boolean) change.ipc$dispatch("1907125869", new Object[0]);
        }
        return isImConfigEnabled("markdown_unsupport_link_opt_android", false, false);
    }

    public static boolean isReplyPartOfTextEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "657028248")) {
            return (Boolean) change.ipc$dispatch("657028248", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.REPLY_PART_OF_TEXT, false);
    }

    public static boolean isTextGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1030817355")) {
            return (Boolean) change.ipc$dispatch("1030817355", new Object[0]);
        }
        // isTextGateOpen, isTextGuideGateOpen and isMarkdownGateOpen make this identical call.
        // They return the same value unless a patch overrides one of them under its own id.
        return ReleaseGate.isOpen(true);
    }

    public static boolean isShowEmoGeneMsgTail() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1189555407")) {
            return (Boolean) change.ipc$dispatch("-1189555407", new Object[0]);
        }
        return isImConfigEnabled("show_emo_gene_msg_tail_0109_android", false, false);
    }

    public static boolean isEmojiEllipsizeEndOptEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "73596129")) {
            return (Boolean) change.ipc$dispatch("73596129", new Object[0]);
        }
        return isConfigOpen("emoji_ellipsize_end_opt_android");
    }

    public static boolean isEnterpriseGroupBelongExposureV2Enabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-126552143")) {
            return (Boolean) change.ipc$dispatch("-126552143", new Object[0]);
        }
        return isImConfigEnabled("enable_enterprise_group_belong_exposure_v2_android", false, true);
    }

    public static boolean isUpdateVipTagAsyncEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-807929505")) {
            return (Boolean) change.ipc$dispatch("-807929505", new Object[0]);
        }
        // This key has no _android suffix, unlike most keys in this class. Key names must match
        // the stored keys exactly, so the suffix cannot be added for consistency.
        return isImConfigEnabled("enable_update_vip_tag_async", false, false);
    }

    public static boolean isFixReplyVideoUseBrowserPlayer() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-380326582")) {
            return (Boolean) change.ipc$dispatch("-380326582", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBooleanWithEnvDefault("im", "fix_reply_video_use_browser_player_android", false, false);
    }

    public static boolean isAddAppSortEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1081466155")) {
            return (Boolean) change.ipc$dispatch("-1081466155", new Object[0]);
        }
        return isImConfigEnabled("add_app_sort_enable_android", true, true);
    }

    public static boolean isConvReformEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "540910891");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("540910891", new Object[0]);
        }
        // The config key is checked before the domain, so DDDomain.getInstance() is never called
        // when the key reads false. If either condition is false, the result is defaultValue,
        // which is false.
        return isImConfigEnabled("conv_reform_0614_android", true, true) && DDDomain.getInstance().isEnabled() ? true : defaultValue;
    }

    public static boolean isFoldDingKitEditPanelEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1819985520")) {
            return (Boolean) change.ipc$dispatch("-1819985520", new Object[0]);
        }
        return isImConfigEnabled("fold_ding_kit_edit_panel_android", false, true);
    }

    public static boolean isMarkdownSendMsgFixEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "673565147")) {
            return (Boolean) change.ipc$dispatch("673565147", new Object[0]);
        }
        return isImConfigEnabled("md_sendMsg_fix_0316_android", false, false);
    }

    public static boolean isRichTextAtEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1705635927")) {
            return (Boolean) change.ipc$dispatch("1705635927", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.RICH_TEXT_AT_ENABLE, false);
    }

    public static boolean isTextEmotionMenuNoRecent() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1765074707")) {
            return (Boolean) change.ipc$dispatch("1765074707", new Object[0]);
        }
        return isConfigOpen("text_emotion_menu_no_recent_android");
    }

    public static boolean isAddSingleChatDelEnterpriseHomeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1439605056")) {
            return (Boolean) change.ipc$dispatch("1439605056", new Object[0]);
        }
        return isImConfigEnabled("add_single_chat_del_enterprise_home_enable_android", false, false);
    }

    public static boolean isEmotionSearchOffline() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-928369088")) {
            return (Boolean) change.ipc$dispatch("-928369088", new Object[0]);
        }
        return isImConfigEnabled("emotion_search_off_line_android", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isFilterRobotConvEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "931813571")) {
            return (Boolean) change.ipc$dispatch("931813571", new Object[0]);
        }
        // The second argument is the fixed literal true here, not tied to an environment check.
        return isImConfigEnabled("enable_filter_robot_conv_android", true, false);
    }

    public static boolean isUpgradePanelDocUrlEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1208193726")) {
            return (Boolean) change.ipc$dispatch("1208193726", new Object[0]);
        }
        return isConfigOpen("enable_upgrade_panel_doc_url");
    }

    public static boolean isFixRichTextTopicLongClick() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1784211219")) {
            return (Boolean) change.ipc$dispatch("-1784211219", new Object[0]);
        }
        return isImConfigEnabled("fix_rich_text_topic_long_click_android", false, false);
    }

    public static boolean isAgentAudioPlayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2115586344")) {
            return (Boolean) change.ipc$dispatch("2115586344", new Object[0]);
        }
        return isImConfigEnabled("enable_agent_audio_play", EnvDefaults.isTestEnvironment(), true);
    }

    public static boolean isConvSafePreCheckEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "278310253")) {
            return (Boolean) change.ipc$dispatch("278310253", new Object[0]);
        }
        return isImConfigEnabled("is_conv_safe_pre_check_enable_android", false, true);
    }

    public static boolean isInnerForceCardForwardEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1709912276")) {
            return (Boolean) change.ipc$dispatch("-1709912276", new Object[0]);
        }
        return isImConfigEnabled("inner_force_card_fw_android", false, true);
    }

    public static boolean isRetiredMarkdownSwitchOn() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1051403574")) {
            return (Boolean) change.ipc$dispatch("-1051403574", new Object[0]);
        }
        // No config is read. This always returns false unless a patch supplies a different result.
        return false;
    }

    public static boolean isRichTextEditorOfflineEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1945391564")) {
            return (Boolean) change.ipc$dispatch("1945391564", new Object[0]);
        }
        return isImConfigEnabled("enable_richtext_editor_offline_android", true, false);
    }

    public static boolean isTextGuideGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-587386734")) {
            return (Boolean) change.ipc$dispatch("-587386734", new Object[0]);
        }
        return ReleaseGate.isOpen(true);
    }

    public static boolean isShowMbtiBottomSheet() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1540119178")) {
            return (Boolean) change.ipc$dispatch("1540119178", new Object[0]);
        }
        return isImConfigEnabled("show_mbti_bottom_sheet_0109_android", false, false);
    }

    public static boolean isBurnChatSessionSwitchV7Enabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "-141127733");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("-141127733", new Object[0]);
        }
        // The V7 gray check runs first, and the config key is read only when that gray reports
        // enabled. If either is false, the result is defaultValue, which is false.
        return HomeSessionV7Gray.getInstance().isEnabled() && isImConfigEnabled("burn_chat_session_switch_v7_android", true, false) ? true : defaultValue;
    }

    public static boolean isFixRecallTimeUnitBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1093150176")) {
            return (Boolean) change.ipc$dispatch("-1093150176", new Object[0]);
        }
        return isImConfigEnabled("realm_and_enable_fix_recall_timeunit_bug", false, true);
    }

    public static boolean isVipIconFillEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-179092388")) {
            return (Boolean) change.ipc$dispatch("-179092388", new Object[0]);
        }
        return isImConfigEnabled("enable_vip_icon_fill_android", true, true);
    }

    public static boolean isFixSafeGroupFilePreviewNoMenus() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "238321404")) {
            return (Boolean) change.ipc$dispatch("238321404", new Object[0]);
        }
        return isImConfigEnabled("fix_safe_group_file_preview_no_menus_android", true, false);
    }

    public static boolean isAiAgentEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-158624174")) {
            return (Boolean) change.ipc$dispatch("-158624174", new Object[0]);
        }
        // No key is read here. The result is exactly what AIAgentGray.isAgentEnabled() returns.
        return AIAgentGray.isAgentEnabled();
    }

    public static boolean isConversationGrayEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "72341666")) {
            return (Boolean) change.ipc$dispatch("72341666", new Object[0]);
        }
        return ConversationGray.isEnabled();
    }

    public static boolean isForceUpdateSessionEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2128383436")) {
            return (Boolean) change.ipc$dispatch("-2128383436", new Object[0]);
        }
        return isImConfigEnabled("is_force_update_session_android", false, true);
    }

    public static boolean isMarkdownGateOpen() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1060079408")) {
            return (Boolean) change.ipc$dispatch("1060079408", new Object[0]);
        }
        return ReleaseGate.isOpen(true);
    }

    public static boolean isOneTextUnifiedGuideEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1172347702")) {
            return (Boolean) change.ipc$dispatch("-1172347702", new Object[0]);
        }
        return isConfigOpen("one_text_unified_guide_1107_android");
    }

    public static boolean isMailAttachmentTransferSnackbarMissing() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1324253684")) {
            return (Boolean) change.ipc$dispatch("1324253684", new Object[0]);
        }
        // Unlike the other direct getBoolean reads in this class, the default passed here is true.
        return GaeaConfigInterface.getInstance().getBoolean("im", "mail_attachment_transfer_snackbar_missing_android", true);
    }

    public static boolean isCardAutoFoldEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1624585033")) {
            return (Boolean) change.ipc$dispatch("-1624585033", new Object[0]);
        }
        return isImConfigEnabled("card_auto_fold_1230_android", false, false);
    }

    public static boolean isFixSpecialTipBugEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "372122528")) {
            return (Boolean) change.ipc$dispatch("372122528", new Object[0]);
        }
        return isImConfigEnabled("enable_fix_special_tip_bug_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isVipIconBackgroundCompatEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "763122543")) {
            return (Boolean) change.ipc$dispatch("763122543", new Object[0]);
        }
        return isImConfigEnabled("enable_vip_icon_background_compat_android", true, true);
    }

    public static boolean isFixSearchMsgReplayEnabled() {
        IpChange change = $ipChange;
        boolean support = AndroidInstantRuntime.support(change, "814590357");
        boolean defaultValue = false;
        if (support) {
            return (Boolean) change.ipc$dispatch("814590357", new Object[0]);
        }
        // This follows the same running-mode rule as isRemoveSomeCapsuleEnabled: the second
        // argument is true except in running mode 4, where defaultValue supplies false.
        return isImConfigEnabled("fix_search_msg_replay_android", Doraemon.getRunningMode() != 4 ? true : defaultValue, true);
    }

    public static boolean isAiWorkerAudioRecordEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1033168633")) {
            return (Boolean) change.ipc$dispatch("-1033168633", new Object[0]);
        }
        return isImConfigEnabled("ai_worker_audio_record_1116_android", false, true);
    }

    public static boolean isConversationExpandEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1266148472")) {
            return (Boolean) change.ipc$dispatch("1266148472", new Object[0]);
        }
        return isImConfigEnabled("conversation_expand_android", false, true);
    }

    public static boolean isForwardDialogLinkPreviewEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1504295754")) {
            return (Boolean) change.ipc$dispatch("1504295754", new Object[0]);
        }
        return isConfigOpen("forward_dialog_link_preview_android");
    }

    public static boolean isMarkdownBubbleButtonEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1207490314")) {
            return (Boolean) change.ipc$dispatch("1207490314", new Object[0]);
        }
        return isImConfigEnabled("markdown_bubble_btn_android", false, false);
    }

    public static boolean isRichTextPicForwardSupported() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "750490661")) {
            return (Boolean) change.ipc$dispatch("750490661", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.RICH_TEXT_PIC_SUPPORT_FORWARD, false);
    }

    public static boolean isShowTranslateByTongyi() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-35857754")) {
            return (Boolean) change.ipc$dispatch("-35857754", new Object[0]);
        }
        return isImConfigEnabled("show_translate_by_tongyi_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isCardInputRequestFocusEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-151502760")) {
            return (Boolean) change.ipc$dispatch("-151502760", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getBooleanWithEnvDefault("im", "enable_card_input_request_focus_android", false, false);
    }

    public static boolean isForwardZeroReportEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1527774684")) {
            return (Boolean) change.ipc$dispatch("1527774684", new Object[0]);
        }
        return isImConfigEnabled("enable_forward_zero_report_android", false, true);
    }

    public static boolean isVoiceInputTranscribeEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1518841424")) {
            return (Boolean) change.ipc$dispatch("-1518841424", new Object[0]);
        }
        return isImConfigEnabled("en_voice_input_transcribe_0909_android", EnvDefaults.isTestEnvironment(), false);
    }

    public static boolean isFixSessionListPageFragmentLeak() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-201727137")) {
            return (Boolean) change.ipc$dispatch("-201727137", new Object[0]);
        }
        return isImConfigEnabled("fix_session_list_page_fragment_leak_android", true, false);
    }

    public static boolean isAiWorkerAudioToTextEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1614143696")) {
            return (Boolean) change.ipc$dispatch("-1614143696", new Object[0]);
        }
        return isImConfigEnabled("ai_worker_audio_to_text_1116_android", false, true);
    }

    public static boolean isChatFeatureFlagEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2130402685")) {
            return (Boolean) change.ipc$dispatch("2130402685", new Object[0]);
        }
        return ChatFeatureFlags.isChatFeatureEnabled();
    }

    public static boolean isForwardMailErrorEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1498346247")) {
            return (Boolean) change.ipc$dispatch("1498346247", new Object[0]);
        }
        return isImConfigEnabled("forwardmail_error_enable", false, true);
    }

    public static boolean isMiniAppShareCardTypeV2() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1435344040")) {
            return (Boolean) change.ipc$dispatch("-1435344040", new Object[0]);
        }
        // This is a plain getBoolean on "im" with false as the default, not the
        // getBooleanWithEnvDefault variant used by some other "im" reads.
        return GaeaConfigInterface.getInstance().getBoolean("im", "mini_app_share_card_type_v2_android", false);
    }

    public static boolean isRichTextTopEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1566966285")) {
            return (Boolean) change.ipc$dispatch("1566966285", new Object[0]);
        }
        return isConfigOpen("rich_text_top_enable_android");
    }

    public static boolean isShowVipEntranceBottomSheet() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-976957753")) {
            return (Boolean) change.ipc$dispatch("-976957753", new Object[0]);
        }
        // Like enable_update_vip_tag_async, this key has no _android suffix. Its second argument
        // follows isTestEnvironment().
        return isImConfigEnabled("show_vip_entrance_bottom_sheet", EnvDefaults.isTestEnvironment(), true);
    }
}
