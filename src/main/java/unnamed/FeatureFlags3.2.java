package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalkbase.foldable.FoldableUtils;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.gray.HomeSessionV7Gray;
import com.alibaba.android.dingtalkim.menu.model.ReplyCfgModel;
import com.alibaba.android.rimet.exclusive.ExclusiveInterface;
import com.alibaba.doraemon.Doraemon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Static feature-flag queries for chat features. Each result combines remote config keys, device
 * traits, build type and gray or experiment gates. Apart from the two cached fields, every call
 * re-evaluates.
 */
public class FeatureFlags3 {
    /**
     * When set and it supports a method's id, that method returns the dispatched result and skips
     * its own body. Each method keeps a distinct id string, so ids must not be copied between
     * methods.
     */
    private static transient IpChange $ipChange;
    // Lazily computed on first access.
    public static Boolean cachedEnabled;
    /**
     * Holds the result of isAiWorkerDisplayNameOpt once computed. Null means not yet resolved.
     */
    public static Boolean aiWorkerDisplayNameOpt;

    public static boolean isChildChatWindowEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1839884373")) {
            return ((Boolean) ipChange.ipc$dispatch("1839884373", new Object[0])).booleanValue();
        }
        // The experiment check comes before the device-shape checks, so a foldable, tablet or
        // large-screen device that hits the experiment can still get the feature. Moving this
        // below the shape checks would switch it off for them.
        if (AbTestConfig.isExperimentHit()) {
            return isImConfigEnabled("child_chat_window_v2_android", true, true);
        }
        // Outside the experiment, any foldable, large-screen, tablet or landscape device is always
        // off, whatever the running mode or remote config.
        if (FoldableUtils.isFoldable() || DeviceCheck.isLargeScreen() || DeviceTypes.isTablet() || DeviceTypes.isLandscapeDevice()) {
            return false;
        }
        // Any running mode other than 4 is on without consulting remote config. Only mode 4 falls
        // through to the key, with a false default.
        if (Doraemon.getRunningMode() != 4) {
            return true;
        }
        return isImConfigEnabled("child_chat_window_v2_android", false, true);
    }

    public static boolean isReplyRobotEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-725331530")) {
            return ((Boolean) ipChange.ipc$dispatch("-725331530", new Object[0])).booleanValue();
        }
        // True if either id is whitelisted. Each call re-reads the reply config, so the two
        // lookups may see different snapshots if it changes in between.
        return isInReplyWhiteList(2950) || isInReplyWhiteList(2900);
    }

    public static boolean isTodoBadgeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1994260645")) {
            return ((Boolean) ipChange.ipc$dispatch("1994260645", new Object[0])).booleanValue();
        }
        if (Doraemon.getRunningMode() != 4) {
            return true;
        }
        // Either key turns the badge on. Both default to false, so with neither key set and mode 4
        // it stays off.
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_todo_badge", false, false) || GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_todo_badge_v2", false, false);
    }

    public static boolean isDingkitConfigEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1367685179")) {
            return ((Boolean) ipChange.ipc$dispatch("1367685179", new Object[0])).booleanValue();
        }
        if (GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_im_dingkit_config_android", false, true)) {
            return true;
        }
        // The first key only forces the feature on. With both keys unset, the second key's true
        // default makes this return true.
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_im_dingkit_config_v2_android", true, true);
    }

    public static boolean isSingleEditPageEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1610889476")) {
            return ((Boolean) ipChange.ipc$dispatch("-1610889476", new Object[0])).booleanValue();
        }
        // All four conditions must hold. The short-circuit order means the remote switch is read
        // only when the three local checks already pass.
        return DingKitSwitch.isEnabled() && isEnSessionListDropDownEnabled() && IMInterface.getInstance().isDingKitEnabled() && GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_dingkit_single_edit_page_android", false, false);
    }

    public static boolean isListViewUpUpdateEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-639537921")) {
            return ((Boolean) ipChange.ipc$dispatch("-639537921", new Object[0])).booleanValue();
        }
        // Computed once and never reset in this class, so a config change for this key only takes
        // effect after the process restarts. Two threads racing on the first call may both
        // evaluate the key; the last write wins, and both see the same value.
        if (cachedEnabled == null) {
            cachedEnabled = isGatedByKey("list_view_up_update_android");
        }
        return cachedEnabled.booleanValue();
    }

    public static boolean isAiWorkerDisplayNameOpt() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "771444618")) {
            return ((Boolean) ipChange.ipc$dispatch("771444618", new Object[0])).booleanValue();
        }
        // Cached like cachedEnabled: resolved on first call and kept for the life of the process.
        // The fallback value follows whether this is an internal build.
        if (aiWorkerDisplayNameOpt == null) {
            aiWorkerDisplayNameOpt = isImConfigEnabled("ai_worker_display_name_opt_android", DeviceFlags.isInternalBuild(), true);
        }
        return aiWorkerDisplayNameOpt.booleanValue();
    }

    public static boolean isInReplyWhiteList(int i) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1195553877")) {
            return ((Boolean) ipChange.ipc$dispatch("1195553877", new Object[]{Integer.valueOf(i)})).booleanValue();
        }
        // All three gates must pass in this order: the more-topic switch, a non-null reply config,
        // then membership. Any failure reads as "not whitelisted".
        if (!isSupportMoreMsgTopicEnabled()) {
            return false;
        }
        ReplyCfgModel model = ReplyConfigStore.getReplyCfg();
        if (model == null) {
            return false;
        }
        // The whitelist holds strings, so the numeric id is matched by its decimal text. The
        // emptiness check runs first, so an empty list is a plain false.
        if (CollectionUtils.isEmpty(model.whiteList) || !model.whiteList.contains(String.valueOf(i))) {
            return false;
        }
        return true;
    }

    public static boolean isChatMsgSplitScreenDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "511004653")) {
            return ((Boolean) ipChange.ipc$dispatch("511004653", new Object[0])).booleanValue();
        }
        // Disabled when either the remote switch says so or the device cannot split screen. The
        // device check alone is enough.
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "disable_chatmsg_split_screen_android", false, true) || DeviceCheck.isSplitScreenUnsupported();
    }

    public static boolean isNotificationCountLimited() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1544064589")) {
            return ((Boolean) ipChange.ipc$dispatch("1544064589", new Object[0])).booleanValue();
        }
        // The device check comes first. The remote value defaults to true, so on a matching device
        // the limit applies unless config turns it off.
        return DeviceCheck.isNotificationLimitedDevice() && GaeaConfigInterface.getInstance().getBooleanValue("general", "is_limit_notification_count", true);
    }

    public static boolean isSysConvAggregationEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1078603826")) {
            return ((Boolean) ipChange.ipc$dispatch("1078603826", new Object[0])).booleanValue();
        }
        // Internal builds are always on. Other builds depend on the key, which defaults to false.
        if (DeviceFlags.isInternalBuild()) {
            return true;
        }
        return isImConfigEnabled("sys_conv_aggregation_android", false, false);
    }

    public static boolean isConvFoldEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "749188574")) {
            return ((Boolean) ipChange.ipc$dispatch("749188574", new Object[0])).booleanValue();
        }
        // Internal builds are always on. Other builds depend on the key, which defaults to false.
        if (DeviceFlags.isInternalBuild()) {
            return true;
        }
        return isImConfigEnabled("conv_fold_opt_android", false, false);
    }

    public static boolean isTreatRedPacketsEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1368614271")) {
            return ((Boolean) ipChange.ipc$dispatch("-1368614271", new Object[0])).booleanValue();
        }
        // Whenever the offline variant is on, this one reports false, so the two never both read
        // as enabled.
        if (isOfflineTreatRedPacketsEnabled()) {
            return false;
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "enable_treat_red_packets_1107_android", false, true);
    }

    public static boolean isAuxiliaryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-43721672")) {
            return ((Boolean) ipChange.ipc$dispatch("-43721672", new Object[0])).booleanValue();
        }
        // Both the primary AI worker gate and the auxiliary switch must be on.
        if (!AiWorkerGate.isPrimaryEnabled() || !AuxiliarySwitch.isOn()) {
            return false;
        }
        return true;
    }

    public static boolean isAiSummaryMultiLinkTailEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1616550267")) {
            return ((Boolean) ipChange.ipc$dispatch("1616550267", new Object[0])).booleanValue();
        }
        // Debug builds return true here, skipping both the remote key and isAiSummaryEnabled.
        // Elsewhere both must hold.
        if (DeviceFlags.isDebugBuild()) {
            return true;
        }
        return isImConfigEnabled("message_aisummary_tail_textmultilink_android", false, false) && isAiSummaryEnabled();
    }

    public static boolean isAiSummaryOneLinkTailEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "636127596")) {
            return ((Boolean) ipChange.ipc$dispatch("636127596", new Object[0])).booleanValue();
        }
        // Same rule as the multi-link tail: debug builds are always on, otherwise the key and
        // isAiSummaryEnabled are both required.
        if (DeviceFlags.isDebugBuild()) {
            return true;
        }
        return isImConfigEnabled("message_aisummary_tail_textonelink_android", false, false) && isAiSummaryEnabled();
    }

    public static boolean isCategorySessionV7Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1457543298")) {
            return ((Boolean) ipChange.ipc$dispatch("1457543298", new Object[0])).booleanValue();
        }
        // The home-session gray check must hit before the key is read. With the gray check missed,
        // the key's true default does not apply.
        if (!HomeSessionV7Gray.getInstance().isGrayHit() || !isImConfigEnabled("category_session_switch_v7_android", true, false)) {
            return false;
        }
        return true;
    }

    public static boolean isFullScreenEmotionAnimEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1362852423")) {
            return ((Boolean) ipChange.ipc$dispatch("-1362852423", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("im", "enable_full_screen_emotion_anim_android", false, false);
    }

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

    public static boolean isSecondaryFeatureEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "129404599")) {
            return ((Boolean) ipChange.ipc$dispatch("129404599", new Object[0])).booleanValue();
        }
        return AiWorkerGate.isSecondaryEnabled();
    }

    public static boolean isCryptDirOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "859875717")) {
            return ((Boolean) ipChange.ipc$dispatch("859875717", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_crypt_dir_opt_android", false, true);
    }

    public static boolean isForwardMsgOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-624857851")) {
            return ((Boolean) ipChange.ipc$dispatch("-624857851", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_msg_opt_v2_android", false, true);
    }

    public static boolean isMiniAppShareCardEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2025568850")) {
            return ((Boolean) ipChange.ipc$dispatch("-2025568850", new Object[0])).booleanValue();
        }
        // Reads a plain value, not a switch, and defaults to true, so the card is shown unless
        // config sets it false.
        return GaeaConfigInterface.getInstance().getBooleanValue("im", "mini_app_share_card_in_current_android", true);
    }

    public static boolean isRobotConvReadDisabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-484373884")) {
            return ((Boolean) ipChange.ipc$dispatch("-484373884", new Object[0])).booleanValue();
        }
        return isGatedByKey("robot_conv_disable_read_android");
    }

    public static boolean isTextToLinkCardOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "668342107")) {
            return ((Boolean) ipChange.ipc$dispatch("668342107", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("text_to_link_card_opt_android", true, true);
    }

    public static boolean isVipInPickGroupMemberEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "357753631")) {
            return ((Boolean) ipChange.ipc$dispatch("357753631", new Object[0])).booleanValue();
        }
        // Requires the VIP feature to be on before the key is consulted.
        if (!isDingVipEnabled() || !isImConfigEnabled("show_vip_in_pick_group_member_1017_android", false, true)) {
            return false;
        }
        return true;
    }

    public static boolean isCommonSecondSessionV7Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1894175607")) {
            return ((Boolean) ipChange.ipc$dispatch("-1894175607", new Object[0])).booleanValue();
        }
        // Same gating as the category session flag: a gray hit is required, and the key defaults
        // to true only behind it.
        if (!HomeSessionV7Gray.getInstance().isGrayHit() || !isImConfigEnabled("common_second_session_switch_v7_android", true, false)) {
            return false;
        }
        return true;
    }

    public static boolean isExclusiveEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-172815757")) {
            return ((Boolean) ipChange.ipc$dispatch("-172815757", new Object[0])).booleanValue();
        }
        return ExclusiveInterface.getInstance().isExclusiveMode();
    }

    public static boolean isVoiceWaveColorBgEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1805608918")) {
            return ((Boolean) ipChange.ipc$dispatch("-1805608918", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_voice_wave_color_bg_1107_android", false, false);
    }

    public static boolean isStickSearchBarHintFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1248067877")) {
            return ((Boolean) ipChange.ipc$dispatch("-1248067877", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_stick_search_bar_hint_android", true, true);
    }

    public static boolean isYunpanShareToChatEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1113806671")) {
            return ((Boolean) ipChange.ipc$dispatch("-1113806671", new Object[0])).booleanValue();
        }
        return isGatedByKey("ali_yunpan_share_to_chat_android");
    }

    public static boolean isDebugSupportEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "403859482")) {
            return ((Boolean) ipChange.ipc$dispatch("403859482", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("debug_support_v2_android", false, false);
    }

    public static boolean isForwardDialogPreviewEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-3683280")) {
            return ((Boolean) ipChange.ipc$dispatch("-3683280", new Object[0])).booleanValue();
        }
        return isGatedByKey("forward_dialog_preview_android");
    }

    public static boolean isDefaultSwitchOn() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-34714990")) {
            return ((Boolean) ipChange.ipc$dispatch("-34714990", new Object[0])).booleanValue();
        }
        return DefaultSwitch.isOn();
    }

    public static boolean isRobotMarketSearchEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-76365371")) {
            return ((Boolean) ipChange.ipc$dispatch("-76365371", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("robot_market_support_search_android", false, true);
    }

    public static boolean isTl2AnchorOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "885332210")) {
            return ((Boolean) ipChange.ipc$dispatch("885332210", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("tl2_anchor_opt_0222_android", true, true);
    }

    public static boolean isAddGroupDelVoteEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "448621046")) {
            return ((Boolean) ipChange.ipc$dispatch("448621046", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("add_group_chat_del_vote_enable_android", false, false);
    }

    public static boolean isCompatModeEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1038145975")) {
            return ((Boolean) ipChange.ipc$dispatch("1038145975", new Object[0])).booleanValue();
        }
        return AiWorkerGate.isCompatEnabled();
    }

    public static boolean isGroupNoteSettingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "26985022")) {
            return ((Boolean) ipChange.ipc$dispatch("26985022", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_group_note_setting_1209_android", false, false);
    }

    public static boolean isVoicePolishEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1930544658")) {
            return ((Boolean) ipChange.ipc$dispatch("1930544658", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("enable_voice_polish_1017_android", DeviceFlags.isInternalBuild(), false);
    }

    public static boolean isTextEmoBgFixEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1376412886")) {
            return ((Boolean) ipChange.ipc$dispatch("-1376412886", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_text_emo_bg2_1128_android", false, true);
    }

    public static boolean isAlipayGroupSettingEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2121198520")) {
            return ((Boolean) ipChange.ipc$dispatch("2121198520", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.IM_ALIPAY_GROUP_SETTING_ENABLE, false);
    }

    public static boolean isDelMenuOptEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "142416095")) {
            return ((Boolean) ipChange.ipc$dispatch("142416095", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("del_menu_opt_0828_android", DeviceFlags.isInternalBuild(), true);
    }

    public static boolean isForwardSnackBarDisplayEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "761059233")) {
            return ((Boolean) ipChange.ipc$dispatch("761059233", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_snack_bar_display_opt_android", true, false);
    }

    public static boolean isRobotRealmConvV2Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-294670975")) {
            return ((Boolean) ipChange.ipc$dispatch("-294670975", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("realm_and_is_robot_realm_conv_v2", DeviceFlags.isInternalBuild(), false);
    }

    public static boolean isTopClearFlutterEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1279309045")) {
            return ((Boolean) ipChange.ipc$dispatch("1279309045", new Object[0])).booleanValue();
        }
        // The fallback value is true only on debug builds.
        return isImConfigEnabled("top_clear_flutter_android", DeviceFlags.isDebugBuild(), false);
    }

    public static boolean isSkipGlobalTagPageEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1756324565")) {
            return ((Boolean) ipChange.ipc$dispatch("-1756324565", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_skip_global_tag_page_1219_android", false, false);
    }

    public static boolean isFocusV2Enabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1921744530")) {
            return ((Boolean) ipChange.ipc$dispatch("-1921744530", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("focus_v2_0109_android", false, true);
    }

    public static boolean isGroupScheduleEntryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1570549183")) {
            return ((Boolean) ipChange.ipc$dispatch("-1570549183", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("live", "enable_group_schedule_entry_v2_android", false, false);
    }

    public static boolean isWikiWordsTipEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-747812261")) {
            return ((Boolean) ipChange.ipc$dispatch("-747812261", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("enable_wiki_words_tip_0829_android", DeviceFlags.isInternalBuild(), true);
    }

    public static boolean isTextEmotionPanelCrashFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-673341468")) {
            return ((Boolean) ipChange.ipc$dispatch("-673341468", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_text_emotion_panel_crash", true, true);
    }

    public static boolean isLeaveEncryptOrgKeepHistoryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-518536730")) {
            return ((Boolean) ipChange.ipc$dispatch("-518536730", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanByKey(GaeaConfigKey.LEAVE_ENCRYPT_ORG_KEEP_CHAT_HISTORY, false);
    }

    public static boolean isDisplayNickCombineEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1282851164")) {
            return ((Boolean) ipChange.ipc$dispatch("1282851164", new Object[0])).booleanValue();
        }
        return isGatedByKey("display_nick_combine_android");
    }

    public static boolean isForwardSnackBarOpenConvEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2127939819")) {
            return ((Boolean) ipChange.ipc$dispatch("2127939819", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_snack_bar_open_conv_opt_android", true, false);
    }

    public static boolean isSceneContextFlowControlEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1984267565")) {
            return ((Boolean) ipChange.ipc$dispatch("1984267565", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_flow_control_android", false, false);
    }

    public static boolean isTransactionTooLargeAvoidEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1426567520")) {
            return ((Boolean) ipChange.ipc$dispatch("-1426567520", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("transaction_too_large_exception_avoid_android", true, true);
    }

    public static boolean isSpaceFileClickThrottleEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-706316283")) {
            return ((Boolean) ipChange.ipc$dispatch("-706316283", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("space_file_message_click_throttle_android", false, false);
    }

    public static boolean isForwardCustomizeGroupEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-473668422")) {
            return ((Boolean) ipChange.ipc$dispatch("-473668422", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("im", "enable_forward_customize_group_android", false, true);
    }

    public static boolean isHwConfBannerEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-687754465")) {
            return ((Boolean) ipChange.ipc$dispatch("-687754465", new Object[0])).booleanValue();
        }
        // Reads a plain value defaulting to true, so the banner is on unless config sets it false.
        return GaeaConfigInterface.getInstance().getBooleanValue("im", "hw_conf_control_banner_enable_v2", true);
    }

    public static boolean isExpiredFileDownloadForbidden() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1919700670")) {
            return ((Boolean) ipChange.ipc$dispatch("1919700670", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("expired_file_message_forbid_download", false, true);
    }

    public static boolean isVoiceButtonPlaceholderFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1904351858")) {
            return ((Boolean) ipChange.ipc$dispatch("-1904351858", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_voice_button_placeholder_1219_android", true, false);
    }

    public static boolean isAnchorAiSummaryEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1229945896")) {
            return ((Boolean) ipChange.ipc$dispatch("1229945896", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("anchor_ai_summary_android", DeviceFlags.isInternalBuild(), true);
    }

    public static boolean isForwardToCreateGroupAiEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "543717830")) {
            return ((Boolean) ipChange.ipc$dispatch("543717830", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_to_creategroup_ai_assistant_android", true, false);
    }

    public static boolean isSceneContextMonitorEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1385919362")) {
            return ((Boolean) ipChange.ipc$dispatch("1385919362", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_monitor_android", true, true);
    }

    public static boolean isUnifyBottomSheetEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1989146050")) {
            return ((Boolean) ipChange.ipc$dispatch("1989146050", new Object[0])).booleanValue();
        }
        // Platform support is checked first. Without it the key's true default never applies.
        return BottomSheetConfig.getInstance().isSupported() && isImConfigEnabled("unify_bottom_sheet_enable_android", true, true);
    }

    public static boolean isHideGroupMemberCountEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2074812507")) {
            return ((Boolean) ipChange.ipc$dispatch("-2074812507", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBooleanSwitch("general", "realm_and_enable_hide_group_member_count", false, true);
    }

    public static boolean isExtendRecallTimeLimitEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1315339771")) {
            return ((Boolean) ipChange.ipc$dispatch("1315339771", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("extend_recall_time_limit_4_vip_1209_android", false, false);
    }

    public static boolean isVoiceMessageHeightFixed() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-964281247")) {
            return ((Boolean) ipChange.ipc$dispatch("-964281247", new Object[0])).booleanValue();
        }
        // The fallback value is true only on internal builds.
        return isImConfigEnabled("fix_voice_message_height_0919_android", DeviceFlags.isInternalBuild(), false);
    }
}
