package unnamed;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.task.base.interfaces.TaskInterface;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import java.util.List;

/**
 * Runtime feature switches, mostly for IM screens. Every method first offers the call to the patch
 * hook and reads configuration only when the hook does not support that method's id. These methods
 * keep no result of their own, so each call queries its source again.
 */
public class FeatureFlags3 {
    // Instant-patch hook: when a patch is installed, calls are dispatched to it instead.
    private static transient IpChange $ipChange;
    public static volatile String chatVideoShootingConfig;
    public static List<Long> conversationIds;
    public static Boolean cachedEnabled;
    public static Boolean aiWorkerDisplayNameOpt;

    public static boolean isAskAiEntryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The same id string goes to both support and ipc$dispatch. The two must stay identical,
        // or the hook could claim a call it then dispatches elsewhere. The patch result is cast
        // and unboxed, so a patch must return a non-null Boolean here or the call throws.
        return AndroidInstantRuntime.support($ipChange, "788006284") ? ((Boolean) $ipChange.ipc$dispatch("788006284", new Object[0])).booleanValue() : isImConfigEnabled("enable_ask_ai_entry_android", false, false);
    }

    public static boolean isMsgMuteSettingExposureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-627603040") ? ((Boolean) $ipChange.ipc$dispatch("-627603040", new Object[0])).booleanValue() : isImConfigEnabled("enable_msg_mute_setting_exposure_android", false, true);
    }

    public static boolean isDingkitbarDocShowStatusFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Both boolean arguments are true for this fix flag, as for the two dingkit layout fix
        // flags. Keep them together if one changes.
        return AndroidInstantRuntime.support($ipChange, "-588495959") ? ((Boolean) $ipChange.ipc$dispatch("-588495959", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkitbar_doc_show_status_android", true, true);
    }

    public static boolean shouldUseCategoryExpandableAnim() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The expand flag is checked first, so when it is off the disable key is never read. The
        // second key is negated: turning it on turns the animation off even while category expand
        // is on.
        return AndroidInstantRuntime.support($ipChange, "167773770") ? ((Boolean) $ipChange.ipc$dispatch("167773770", new Object[0])).booleanValue() : isCategoryExpandEnabled() && !isImConfigEnabled("category_expandable_anim_disable_android", false, true);
    }

    public static boolean isForwardPageNewUiV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "42451763") ? ((Boolean) $ipChange.ipc$dispatch("42451763", new Object[0])).booleanValue() : isImConfigEnabled("enable_forward_page_new_ui_v2_android", false, true);
    }

    public static boolean isGroupRoleFeatureEnabled(Conversation conversation) {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The conversation is only handed to the patch hook. The fallback path never looks at it,
        // so without a patch every conversation, including null, gets the same answer.
        return AndroidInstantRuntime.support($ipChange, "1890892454") ? ((Boolean) $ipChange.ipc$dispatch("1890892454", new Object[]{conversation})).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, true);
    }

    public static boolean isNormalGroupCreateOrgV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "539565315") ? ((Boolean) $ipChange.ipc$dispatch("539565315", new Object[0])).booleanValue() : isImConfigEnabled("normal_group_create_org_v2_android", false, true);
    }

    public static boolean isNpsByAddMemberEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-194923738") ? ((Boolean) $ipChange.ipc$dispatch("-194923738", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_add_member_enable_android", false, true);
    }

    public static boolean isVideoSendEncodeJsapiOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This flag has no inline value; isGatedByKey decides it from the key alone. The same
        // applies to the other isGatedByKey flags below.
        return AndroidInstantRuntime.support($ipChange, "633039239") ? ((Boolean) $ipChange.ipc$dispatch("633039239", new Object[0])).booleanValue() : isGatedByKey("video_send_encode_jsapi_opt_android");
    }

    public static boolean isAutoCheckOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This read goes through the "general" module, not "im". Moving the key between modules
        // changes which value is read.
        return AndroidInstantRuntime.support($ipChange, "1395407107") ? ((Boolean) $ipChange.ipc$dispatch("1395407107", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("general", "enable_auto_check_opt_android", true, false);
    }

    public static boolean isMsgVideoSizeHideEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1070420224") ? ((Boolean) $ipChange.ipc$dispatch("-1070420224", new Object[0])).booleanValue() : isGatedByKey("enable_msg_video_size_hide_android");
    }

    public static boolean isDingkitItemLayoutFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1821509312") ? ((Boolean) $ipChange.ipc$dispatch("-1821509312", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkit_item_layout_android", true, true);
    }

    public static boolean isCategoryExpandEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The expandable-animation flag reads this first and short-circuits on it, so turning this
        // off also turns the animation off.
        return AndroidInstantRuntime.support($ipChange, "-1070362108") ? ((Boolean) $ipChange.ipc$dispatch("-1070362108", new Object[0])).booleanValue() : isImConfigEnabled("category_expand_enable_android", false, true);
    }

    public static boolean isSettingV3LayoutEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Uses a GaeaConfigKey constant instead of a string key, so renaming happens in
        // GaeaConfigKey, not here.
        return AndroidInstantRuntime.support($ipChange, "-780403583") ? ((Boolean) $ipChange.ipc$dispatch("-780403583", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SETTING_V3_LAYOUT, false);
    }

    public static boolean isGroupRoleSysMsgCombineEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1826187264") ? ((Boolean) $ipChange.ipc$dispatch("-1826187264", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_SYS_MSG_COMBINE, false);
    }

    public static boolean isEntranceDenoiseEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The value passed for this key comes from DeviceFlags.isDefaultEnabled() on every call
        // rather than from a constant. It can therefore change without this class changing.
        return AndroidInstantRuntime.support($ipChange, "1259530254") ? ((Boolean) $ipChange.ipc$dispatch("1259530254", new Object[0])).booleanValue() : isImConfigEnabled("entrance_denoise_0704_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isNpsByMenuEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1622636398") ? ((Boolean) $ipChange.ipc$dispatch("-1622636398", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_menu_enable_android", false, true);
    }

    public static boolean isCheckStatusReceivedFileEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Uses getModuleBoolean with three arguments, not queryModuleBoolean with four. Keep the
        // call form in line with the module API if the key moves.
        return AndroidInstantRuntime.support($ipChange, "-673270937") ? ((Boolean) $ipChange.ipc$dispatch("-673270937", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getModuleBoolean("im", "show_check_status_received_file_android", false);
    }

    public static boolean isFinishConvDoLaterEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "69240713") ? ((Boolean) $ipChange.ipc$dispatch("69240713", new Object[0])).booleanValue() : isImConfigEnabled("enable_finish_conv_do_later_0109_android", false, false);
    }

    public static boolean isNewDefaultThemeThumbEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "100553455") ? ((Boolean) $ipChange.ipc$dispatch("100553455", new Object[0])).booleanValue() : isImConfigEnabled("enable_new_default_theme_thumb_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isDingkitItemV2LayoutFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "2019495396") ? ((Boolean) $ipChange.ipc$dispatch("2019495396", new Object[0])).booleanValue() : isImConfigEnabled("fix_dingkit_item_v2_layout_android", true, true);
    }

    public static boolean isGlobalSwitchEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Forwards to ImFeatureFlags. Only the patch hook here can give a different answer from
        // that class.
        return AndroidInstantRuntime.support($ipChange, "1538940314") ? ((Boolean) $ipChange.ipc$dispatch("1538940314", new Object[0])).booleanValue() : ImFeatureFlags.isGlobalSwitchEnabled();
    }

    public static boolean isImChatTurnFlashMinutesEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key has no platform suffix, unlike its neighbours.
        return AndroidInstantRuntime.support($ipChange, "-283148509") ? ((Boolean) $ipChange.ipc$dispatch("-283148509", new Object[0])).booleanValue() : isImConfigEnabled("enable_im_chat_turn_flash_minutes", false, true);
    }

    public static boolean isGroupTagTraceOpen() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-947657176") ? ((Boolean) $ipChange.ipc$dispatch("-947657176", new Object[0])).booleanValue() : isImConfigEnabled("group_tag_trace_open_android", false, true);
    }

    public static boolean isNotificationDesSupportMoreMsgEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Like the header badge flag, this GaeaConfigKey read passes true, while most
        // constant-keyed reads here pass false.
        return AndroidInstantRuntime.support($ipChange, "-749602742") ? ((Boolean) $ipChange.ipc$dispatch("-749602742", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFICATION_DES_SUPPORT_MORE_MSG, true);
    }

    public static boolean isNpsByMoreMemberEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1086068642") ? ((Boolean) $ipChange.ipc$dispatch("1086068642", new Object[0])).booleanValue() : isImConfigEnabled("show_nps_by_more_member_enable_android", false, true);
    }

    public static boolean isOfflineTreatRedPacketsEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Reads from the "general" module like the auto-check flag, but with the boolean arguments
        // in the opposite order. They are not interchangeable between the two calls.
        return AndroidInstantRuntime.support($ipChange, "666895119") ? ((Boolean) $ipChange.ipc$dispatch("666895119", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("general", "offline_treat_red_packets_0109_android", false, true);
    }

    public static boolean isBurnChatForRealmUserEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key has no platform suffix, while the whitelist variant of the same feature has
        // one.
        return AndroidInstantRuntime.support($ipChange, "1698267141") ? ((Boolean) $ipChange.ipc$dispatch("1698267141", new Object[0])).booleanValue() : isImConfigEnabled("enable_burn_chat_for_realm_user", false, false);
    }

    public static boolean isNewDoLaterEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1473541372") ? ((Boolean) $ipChange.ipc$dispatch("1473541372", new Object[0])).booleanValue() : isGatedByKey("enable_new_do_later_android");
    }

    public static boolean isEncryptVideoFileNameErrorFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The two booleans here are true then false, the same as the member list and notification
        // open-conversation flags. This differs from the other fix flags.
        return AndroidInstantRuntime.support($ipChange, "-616257014") ? ((Boolean) $ipChange.ipc$dispatch("-616257014", new Object[0])).booleanValue() : isImConfigEnabled("fix_encrypt_video_file_name_error_android", true, false);
    }

    public static boolean isCategorySingleRecommendCardEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "380340563") ? ((Boolean) $ipChange.ipc$dispatch("380340563", new Object[0])).booleanValue() : isImConfigEnabled("category_single_recommend_card_1026_android", false, true);
    }

    public static boolean isMemberListViewOptimized() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Delegates instead of reading the key itself. A patch on either method changes this
        // result, because the inner method checks its own hook on every call.
        return AndroidInstantRuntime.support($ipChange, "1362204761") ? ((Boolean) $ipChange.ipc$dispatch("1362204761", new Object[0])).booleanValue() : isMemberListItemViewOptEnabled();
    }

    public static boolean isTaskFeatureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This method does not read a config key. It asks the task module directly, so the answer
        // follows TaskInterface's own state.
        return AndroidInstantRuntime.support($ipChange, "-853199916") ? ((Boolean) $ipChange.ipc$dispatch("-853199916", new Object[0])).booleanValue() : TaskInterface.getInstance().isEnabled();
    }

    public static boolean isNotificationDuplicateOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-769731325") ? ((Boolean) $ipChange.ipc$dispatch("-769731325", new Object[0])).booleanValue() : isImConfigEnabled("notification_duplicate_opt_android", false, false);
    }

    public static boolean isProcessLaterHeaderJumpEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1883389938") ? ((Boolean) $ipChange.ipc$dispatch("1883389938", new Object[0])).booleanValue() : isImConfigEnabled("show_process_later_page_header_jump_android", false, true);
    }

    public static boolean isBurnChatForWhiteEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "614440822") ? ((Boolean) $ipChange.ipc$dispatch("614440822", new Object[0])).booleanValue() : isImConfigEnabled("enable_burn_chat_for_white_android", false, true);
    }

    public static boolean isNewGroupChatFriendSourceEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "2082240493") ? ((Boolean) $ipChange.ipc$dispatch("2082240493", new Object[0])).booleanValue() : isImConfigEnabled("enable_new_group_chat_friend_source_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isEnergyEmoInFoldFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "629394079") ? ((Boolean) $ipChange.ipc$dispatch("629394079", new Object[0])).booleanValue() : isImConfigEnabled("fix_energy_emo_in_fold_android", DeviceFlags.isDefaultEnabled(), true);
    }

    /**
     * The value is text, not a switch. A patch must return a String.
     */
    public static String getLittleGiftConfigTipsContent() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // A patch for this method must return a String, or the cast throws ClassCastException.
        return AndroidInstantRuntime.support($ipChange, "1118093889") ? (String) $ipChange.ipc$dispatch("1118093889", new Object[0]) : getImConfigString("little_gift_config_tips_content", "", false);
    }

    public static boolean isCategoryComparatorFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "735985134") ? ((Boolean) $ipChange.ipc$dispatch("735985134", new Object[0])).booleanValue() : isGatedByKey("is_category_comparator_fix_android");
    }

    public static boolean isMemberListItemViewOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The view flag above reads its value through this method. Changing the arguments here
        // changes both flags.
        return AndroidInstantRuntime.support($ipChange, "-1775531588") ? ((Boolean) $ipChange.ipc$dispatch("-1775531588", new Object[0])).booleanValue() : isImConfigEnabled("member_list_item_view_opt_android", true, false);
    }

    public static boolean isGroupWorkBenchEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1459559093") ? ((Boolean) $ipChange.ipc$dispatch("-1459559093", new Object[0])).booleanValue() : isGatedByKey("group_work_bench_0506_android");
    }

    public static boolean isNotificationInspectMonitorOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "728212282") ? ((Boolean) $ipChange.ipc$dispatch("728212282", new Object[0])).booleanValue() : isImConfigEnabled("notification_inspect_monitor_opt_android", false, false);
    }

    public static boolean isShowVoiceOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-2084085337") ? ((Boolean) $ipChange.ipc$dispatch("-2084085337", new Object[0])).booleanValue() : isGatedByKey("is_show_voice_opt_0908_android");
    }

    public static boolean isCardHeightOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1373621320") ? ((Boolean) $ipChange.ipc$dispatch("1373621320", new Object[0])).booleanValue() : isImConfigEnabled("opt_card_height_1128_android", false, true);
    }

    public static boolean isCreateGroupReportOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1028781564") ? ((Boolean) $ipChange.ipc$dispatch("-1028781564", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "create_group_report_opt_android", false, true);
    }

    public static boolean isCategoryMultiSelectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "288385214") ? ((Boolean) $ipChange.ipc$dispatch("288385214", new Object[0])).booleanValue() : isImConfigEnabled("enable_category_multi_select_android", false, false);
    }

    public static boolean isExpandMessageAtLinkFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1951851265") ? ((Boolean) $ipChange.ipc$dispatch("1951851265", new Object[0])).booleanValue() : isImConfigEnabled("fix_expand_message_at_link_1107_android", false, false);
    }

    /**
     * The value is a URL template, not a switch. A patch must return a String.
     */
    public static String getLittleGiftConfigUrl() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The fallback template carries ${corpId}, ${isGroup} and ${cid} placeholders. This method
        // returns them as they are, so any substitution has to happen after the call.
        return AndroidInstantRuntime.support($ipChange, "2001371968") ? (String) $ipChange.ipc$dispatch("2001371968", new Object[0]) : getImConfigString("little_gift_config_url", "https://gift.example/relax-drink/index.html?corpId=${corpId}&isGroup=${isGroup}&cid=${cid}&appName=enjoyDrinkApp&dd_nav_bgcolor=FFE56149&dd_mini_app_id=YOUR_MINI_APP_ID#/smallGift", false);
    }

    public static boolean isChatAvatarDoubleClickEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1459809012") ? ((Boolean) $ipChange.ipc$dispatch("1459809012", new Object[0])).booleanValue() : isGatedByKey("chat_avatar_double_click_1007_android");
    }

    public static boolean isPcStateFeatureEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "504638907") ? ((Boolean) $ipChange.ipc$dispatch("504638907", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_PC_STATE_FEATURE_ANDROID, false);
    }

    public static boolean isHarmonyNotificationRingInspectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Unlike the push ring check below, this one takes its value from
        // DeviceFlags.isHarmonyDefaultEnabled() instead of a literal. The two Harmony switches are
        // not kept in step.
        return AndroidInstantRuntime.support($ipChange, "1759693184") ? ((Boolean) $ipChange.ipc$dispatch("1759693184", new Object[0])).booleanValue() : isImConfigEnabled("harmony_notification_ring_inspect_android", DeviceFlags.isHarmonyDefaultEnabled(), false);
    }

    public static boolean isNotificationOpenConvOptV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1170246578") ? ((Boolean) $ipChange.ipc$dispatch("1170246578", new Object[0])).booleanValue() : isImConfigEnabled("notification_open_conv_opt_v2_android", true, false);
    }

    public static boolean isO2oCoolAppEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-866961535") ? ((Boolean) $ipChange.ipc$dispatch("-866961535", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "o2o_cool_app_android", true, true);
    }

    public static boolean isConfMsgHandleOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This is the only flag here read from the "conf" module.
        return AndroidInstantRuntime.support($ipChange, "-841696050") ? ((Boolean) $ipChange.ipc$dispatch("-841696050", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("conf", "opt_conf_msg_handle_0506_android", false, false);
    }

    public static boolean isCustomizeGroupFetchMemberListEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "1779400547") ? ((Boolean) $ipChange.ipc$dispatch("1779400547", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("im", "customize_group_fetch_member_list_android", false, false);
    }

    public static boolean isOlympicPraiseEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Device-dependent like the other DeviceFlags.isDefaultEnabled() flags. The result can
        // differ between devices with the same config.
        return AndroidInstantRuntime.support($ipChange, "1423501216") ? ((Boolean) $ipChange.ipc$dispatch("1423501216", new Object[0])).booleanValue() : isImConfigEnabled("enable_olympic_praise_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isBurnChatWaitingFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1432525959") ? ((Boolean) $ipChange.ipc$dispatch("-1432525959", new Object[0])).booleanValue() : isImConfigEnabled("fix_burn_chat_waiting_1128_android", false, true);
    }

    public static boolean isDingProMsgGuideEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key has no platform suffix, so it must match the configured name exactly.
        return AndroidInstantRuntime.support($ipChange, "-1255319535") ? ((Boolean) $ipChange.ipc$dispatch("-1255319535", new Object[0])).booleanValue() : isImConfigEnabled("ding_pro_msg_guide_0530", DeviceFlags.isDefaultEnabled(), false);
    }

    public static boolean isChatMsgHistoryRecoveryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Either source is enough. The config key is only read when the first check returns false,
        // so a true from that check hides the config value entirely.
        return AndroidInstantRuntime.support($ipChange, "531811888") ? ((Boolean) $ipChange.ipc$dispatch("531811888", new Object[0])).booleanValue() : isLeaveEncryptOrgKeepHistoryEnabled() || GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_MSG_HISTORY_RECOVERY, false);
    }

    public static boolean isHarmonyPushRingInspectEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // The literal true here stands apart from the notification ring check above, which is
        // device-dependent. Changing one does not change the other.
        return AndroidInstantRuntime.support($ipChange, "-886639313") ? ((Boolean) $ipChange.ipc$dispatch("-886639313", new Object[0])).booleanValue() : isImConfigEnabled("harmony_push_ring_inspect_android", true, false);
    }

    public static boolean isNotifyManageEntranceEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "985443199") ? ((Boolean) $ipChange.ipc$dispatch("985443199", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFY_MANAGE_ENTRANCE, false);
    }

    public static boolean isSingleChatRecommendEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-274479520") ? ((Boolean) $ipChange.ipc$dispatch("-274479520", new Object[0])).booleanValue() : isGatedByKey("single_chat_recommend_1007_android");
    }

    public static boolean isDoLaterOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1295998894") ? ((Boolean) $ipChange.ipc$dispatch("-1295998894", new Object[0])).booleanValue() : isImConfigEnabled("opt_do_later_1219_android", false, false);
    }

    public static boolean isMailConversationJumpEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Read from the "mail" module, and the key has no platform suffix, unlike most keys in
        // this class. It must match the configured name exactly.
        return AndroidInstantRuntime.support($ipChange, "304454587") ? ((Boolean) $ipChange.ipc$dispatch("304454587", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().queryModuleBoolean("mail", "adapter_mail_conversation_jump_mail_list", false, false);
    }

    public static boolean isOneBoxSubtitleSuffixV2Enabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "412619119") ? ((Boolean) $ipChange.ipc$dispatch("412619119", new Object[0])).booleanValue() : isImConfigEnabled("enable_one_box_subtitle_suffix_0109_v2_android", false, false);
    }

    public static boolean isFontScaleFixEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "77228154") ? ((Boolean) $ipChange.ipc$dispatch("77228154", new Object[0])).booleanValue() : isImConfigEnabled("fix_font_scale_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isChatFoldOptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "423869698") ? ((Boolean) $ipChange.ipc$dispatch("423869698", new Object[0])).booleanValue() : isImConfigEnabled("chat_fold_opt_1207_android", DeviceFlags.isDefaultEnabled(), true);
    }

    public static boolean isReportDynamicEmotionInitStatisticsEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key has no platform suffix.
        return AndroidInstantRuntime.support($ipChange, "-1241388144") ? ((Boolean) $ipChange.ipc$dispatch("-1241388144", new Object[0])).booleanValue() : isImConfigEnabled("is_enable_report_dynamic_emotion_init_statistics", false, true);
    }

    public static boolean isHeaderDocBadgeEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-452724173") ? ((Boolean) $ipChange.ipc$dispatch("-452724173", new Object[0])).booleanValue() : GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.HEADER_DOC_BADGE, true);
    }

    public static boolean isO2oToolbarSettingSwitchDisplayEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-80839994") ? ((Boolean) $ipChange.ipc$dispatch("-80839994", new Object[0])).booleanValue() : isImConfigEnabled("o2o_toolbar_setting_switch_display_android", false, false);
    }

    public static boolean isSmartCategoryEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // This key is a resource constant rather than a string literal, and the value is read
        // through ConfigValueReader2, not the IM config helper. A rename in StringRes4 moves this
        // flag.
        return AndroidInstantRuntime.support($ipChange, "-1258241486") ? ((Boolean) $ipChange.ipc$dispatch("-1258241486", new Object[0])).booleanValue() : ConfigValueReader2.getBoolean(StringRes4.is_smart_category_enable, true);
    }

    public static boolean isHPv7OptEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        // Two separate keys gate the same behaviour, and either one turns it on. The second key is
        // only read when the first is off, so switching one key off does not switch the feature
        // off while the other stays on.
        return AndroidInstantRuntime.support($ipChange, "-1001630758") ? ((Boolean) $ipChange.ipc$dispatch("-1001630758", new Object[0])).booleanValue() : isGatedByKey("h_h_p_v7_opt_1128_android") || isGatedByKey("h_h_p_v7_opt_1118_android");
    }

    public static boolean isAiConvSyncIgnoreUserEnabled() {
        IpChange $ipChange = FeatureFlags3.$ipChange;
        return AndroidInstantRuntime.support($ipChange, "-1976436724") ? ((Boolean) $ipChange.ipc$dispatch("-1976436724", new Object[0])).booleanValue() : isImConfigEnabled("ai_conv_sync_ignore_user_0909_android", false, false);
    }
}
