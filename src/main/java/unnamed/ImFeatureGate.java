/*
 * Answers IM feature questions for the rest of the app: each public static method returns one
 * on/off switch, numeric limit or config string. The values come from remote config sources,
 * sometimes combined with run mode, gray or debug environment, or device and window state. Every
 * method except isPluginFEnabled first asks AndroidInstantRuntime whether $ipChange handles its id
 * string, and if so returns that handler's unboxed result instead of running its own body. Most IM
 * switches go through isImConfigEnabled, which rejects empty keys and reads module "im", or
 * through isImSwitchEnabled, which calls it with ifFilter false and defValue true. A few answers
 * are read once and kept in public static fields, where null means not yet read; numeric getters
 * raise out-of-range values to fixed floors or defaults.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.android.dingtalkim.imtools.EduGroupUtils;
import com.alibaba.android.dingtalkim.menu.model.ReplyCfgModel;
import com.alibaba.android.task.base.interfaces.TaskInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.impl.image.track.DoraemonTrack;
import com.alibaba.wukong.im.Conversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class ImFeatureGate {
    /**
     * Memo for isAiWorkerDisplayNameOptEnabled: null until that method first runs, then the stored
     * answer for the rest of the process. Because the field is public, any class can set it back
     * to null to force a fresh config read on the next call.
     */
    public static Boolean aiWorkerDisplayNameOptEnabled;
    /**
     * Handler checked at the top of each method except isPluginFEnabled. When
     * AndroidInstantRuntime.support reports that it handles a method's id string, the method
     * returns whatever ipc$dispatch gives back, cast and unboxed, and none of its own logic runs.
     */
    private static transient IpChange $ipChange;
    /**
     * Cache for getChatVideoShootingConfigObject. Volatile, so a value written by one thread is
     * visible to others. A null or empty value counts as unset, so an empty config result is
     * fetched again on every call.
     */
    public static volatile String chatVideoShootingConfig;
    /**
     * Memo for isConvSettingOptEnabled; null means not yet read. It keeps the gray state seen on
     * the first call.
     */
    public static Boolean convSettingOptEnabled;
    /**
     * Memo for isListViewUpUpdateEnabled; null means not yet read, and setting it back to null
     * forces a re-read.
     */
    public static Boolean listViewUpUpdateEnabled;
    /**
     * Memo for isMsgQuicklyReplyEnabled, holding the OR of the ConfigInterface flag and the IM
     * switch once computed.
     */
    public static Boolean msgQuicklyReplyEnabled;

    /**
     * Reads the level as a string from module "im" with default "". An empty result yields 0
     * without parsing. Any other value goes through ConvertUtils.toInt, so how non-numeric text
     * ends up depends on that utility.
     */
    public static int getChatVideoShootingPixelsRecordLevel() {
        if (AndroidInstantRuntime.support($ipChange, "2028143874")) {
            // The handler's result is cast to Number rather than Integer, so any numeric box is
            // accepted; intValue narrows a Long or Double.
            return ((Number) $ipChange.ipc$dispatch("2028143874", new Object[0])).intValue();
        }
        String config = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_video_pixels_record_level_android", "");
        if (!TextUtils.isEmpty(config)) {
            return ConvertUtils.toInt(config);
        }
        return 0;
    }

    /**
     * Any run mode other than release returns true before config is read. In release the "im" key
     * decides, read with ifFilter false and defValue true, so release builds get true unless
     * config turns the key off.
     */
    public static boolean isSendWebpEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1319872536")) {
            return ((Boolean) $ipChange.ipc$dispatch("1319872536", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE || GaeaConfigInterface.getInstance().getBoolean("im", "im_send_webp_enable_android", false, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Org-scoped switch: the current org id is read first, and 0 or a negative id returns false
     * without touching config.
     */
    public static boolean isOaBadgeRequestEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1384704865")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1384704865", new Object[0])).booleanValue();
        }
        long corpId = ContactInterface.getInstance().getCurrentOrgId();
        if (corpId <= 0) {
            return false;
        }
        // Per-org read of the "general" key for that org id, with default false.
        return GaeaConfigInterface.getInstance().getBooleanForOrg("general", "enable_oa_badge_request_android", corpId, false);
    }

    /**
     * Window and device state is checked before run mode. A foldable device, split navigation,
     * multi-window or picture-in-picture returns false even in debug builds.
     */
    public static boolean isChildChatWindowEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1839884373")) {
            return ((Boolean) $ipChange.ipc$dispatch("1839884373", new Object[0])).booleanValue();
        }
        if (com.alibaba.android.dingtalkbase.foldable.FoldableUtils.isFoldable() || NavigationUtils.isSplitNavigation() || WindowModeUtils.isInMultiWindowMode() || WindowModeUtils.isInPictureInPictureMode()) {
            return false;
        }
        // Only after the window checks pass does a non-release mode return true.
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        }
        // In release either dated key turns it on; both are read with ifFilter false and defValue
        // true, and the second only when the first resolves false.
        if (isImConfigEnabled("child_chat_window_v2_android", false, true) || isImConfigEnabled("child_chat_window_enable_android", false, true)) {
            return true;
        }
        return false;
    }

    /**
     * True when either source is on: the GaeaConfigKey flag (default false) or the dated "im" key,
     * read with ifFilter and defValue both false. The "im" key is read only when the first flag is
     * off.
     */
    public static boolean isSlashCommandEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-779593723")) {
            return ((Boolean) $ipChange.ipc$dispatch("-779593723", new Object[0])).booleanValue();
        }
        if (GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SLASH_COMMAND_FEATURE_ANDROID, false) || isImConfigEnabled("enable_slash_command_feature_0627_android", false, false)) {
            return true;
        }
        return false;
    }

    /**
     * Computed once and cached in msgQuicklyReplyEnabled. Later calls return the stored value even
     * if either source changes, until the field is set back to null.
     */
    public static boolean isMsgQuicklyReplyEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1239499907")) {
            return ((Boolean) $ipChange.ipc$dispatch("1239499907", new Object[0])).booleanValue();
        }
        if (msgQuicklyReplyEnabled == null) {
            // The ConfigInterface flag, default false, is stored first and then widened by the IM
            // switch on the next line.
            msgQuicklyReplyEnabled = Boolean.valueOf(ConfigInterface.getInstance().getBoolean(ConfigKey.MSG_QUICKLY_REPLY_ENABLED, false));
            // Non-short-circuit OR: the remote switch is always read.
            msgQuicklyReplyEnabled = Boolean.valueOf(msgQuicklyReplyEnabled.booleanValue() | isImSwitchEnabled("msg_quickly_reply_v2_android"));
        }
        return msgQuicklyReplyEnabled.booleanValue();
    }

    /**
     * Read once through isImSwitchEnabled, so the value defaults to true when config supplies
     * nothing. Cached in listViewUpUpdateEnabled for later calls.
     */
    public static boolean isListViewUpUpdateEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-639537921")) {
            return ((Boolean) $ipChange.ipc$dispatch("-639537921", new Object[0])).booleanValue();
        }
        if (listViewUpUpdateEnabled == null) {
            listViewUpUpdateEnabled = Boolean.valueOf(isImSwitchEnabled("list_view_up_update_android"));
        }
        return listViewUpUpdateEnabled.booleanValue();
    }

    /**
     * Cached on first call. ImGrayEnv.isGrayEnv() is evaluated only then and passed as ifFilter
     * with defValue true, so a later change of gray state has no effect on the stored answer.
     */
    public static boolean isAiWorkerDisplayNameOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "771444618")) {
            return ((Boolean) $ipChange.ipc$dispatch("771444618", new Object[0])).booleanValue();
        }
        if (aiWorkerDisplayNameOptEnabled == null) {
            aiWorkerDisplayNameOptEnabled = Boolean.valueOf(isImConfigEnabled("ai_worker_display_name_opt_android", ImGrayEnv.isGrayEnv(), true));
        }
        return aiWorkerDisplayNameOptEnabled.booleanValue();
    }

    /**
     * True when the reply config white list holds "2950" or "2900". Each check goes through
     * isInWhiteList, so both give false while more-msg topics are off. When 2950 is absent, the
     * reply config is fetched a second time for 2900.
     */
    public static boolean isInWhiteListFor2950() {
        if (AndroidInstantRuntime.support($ipChange, "-725331530")) {
            return ((Boolean) $ipChange.ipc$dispatch("-725331530", new Object[0])).booleanValue();
        } else if (isInWhiteList(2950) || isInWhiteList(2900)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gray environments return true without reading config. Elsewhere the "im" key decides with
     * ifFilter and defValue both false, so it stays off unless config turns it on.
     */
    public static boolean isConvFoldOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "749188574")) {
            return ((Boolean) $ipChange.ipc$dispatch("749188574", new Object[0])).booleanValue();
        } else if (ImGrayEnv.isGrayEnv()) {
            return true;
        } else {
            return isImConfigEnabled("conv_fold_opt_android", false, false);
        }
    }

    // True when more-msg topics are supported and the reply config white list contains the id.
    public static boolean isInWhiteList(int id) {
        if (AndroidInstantRuntime.support($ipChange, "1195553877")) {
            // The id is boxed as an Integer and passed as the only dispatch argument.
            return ((Boolean) $ipChange.ipc$dispatch("1195553877", new Object[]{Integer.valueOf(id)})).booleanValue();
        } else if (!isSupportMoreMsgTopicEnabled()) {
            return false;
        } else {
            ReplyCfgModel replyCfgModel = ReplyConfigHelper.getReplyConfig();
            // A missing reply config counts as not listed.
            if (replyCfgModel == null) {
                return false;
            }
            // Matching is string equality on the decimal form of id: 2950 matches the entry "2950"
            // but not "02950" or " 2950". An empty list always gives false.
            if (CollectionUtils.isEmpty(replyCfgModel.whiteList) || !replyCfgModel.whiteList.contains(String.valueOf(id))) {
                return false;
            }
            return true;
        }
    }

    /**
     * Either of two dated "im" keys turns this on, each read with ifFilter false and defValue
     * true. The second key is read only when the first resolves false, so with no config at all
     * the first key's default already returns true.
     */
    public static boolean isFixGroupSearchMemberEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1820237866")) {
            return ((Boolean) $ipChange.ipc$dispatch("1820237866", new Object[0])).booleanValue();
        } else if (isImConfigEnabled("is_fix_group_search_member_0615_android", false, true) || isImConfigEnabled("is_fix_group_search_member_0706_android", false, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same shape as isConvFoldOptEnabled: gray environments short-circuit to true. Elsewhere the
     * key is read with ifFilter and defValue false, so it stays off by default.
     */
    public static boolean isSysConvAggregationEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1078603826")) {
            return ((Boolean) $ipChange.ipc$dispatch("1078603826", new Object[0])).booleanValue();
        } else if (ImGrayEnv.isGrayEnv()) {
            return true;
        } else {
            return isImConfigEnabled("sys_conv_aggregation_android", false, false);
        }
    }

    /**
     * Cached on first call in convSettingOptEnabled. The gray state at that moment is passed as
     * ifFilter with defValue true and is not re-checked later.
     */
    public static boolean isConvSettingOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-552373833")) {
            return ((Boolean) $ipChange.ipc$dispatch("-552373833", new Object[0])).booleanValue();
        }
        if (convSettingOptEnabled == null) {
            convSettingOptEnabled = Boolean.valueOf(isImConfigEnabled("conv_setting_opt_1116_android", ImGrayEnv.isGrayEnv(), true));
        }
        return convSettingOptEnabled.booleanValue();
    }

    /**
     * True only with gesture navigation, and then only while the "general" key, default true,
     * stays on. Any other navigation mode returns false without reading config.
     */
    public static boolean isNotificationCountLimited() {
        if (AndroidInstantRuntime.support($ipChange, "1544064589")) {
            return ((Boolean) $ipChange.ipc$dispatch("1544064589", new Object[0])).booleanValue();
        } else if (!NavigationUtils.isGestureNavigation() || !GaeaConfigInterface.getInstance().getBoolean("general", "is_limit_notification_count", true)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Needs both rich text in general and the forward-picture key (default false). The key is read
     * only when RichTextSwitch reports rich text enabled.
     */
    public static boolean isRichTextPicForwardSupported() {
        if (AndroidInstantRuntime.support($ipChange, "750490661")) {
            return ((Boolean) $ipChange.ipc$dispatch("750490661", new Object[0])).booleanValue();
        } else if (!RichTextSwitch.isRichTextEnabled() || !GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RICH_TEXT_PIC_SUPPORT_FORWARD, false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks run in priority order. First the "general" degrade key, read with ifFilter false and
     * defValue true in isImConfigEnabled's argument order, returns false and overrides every force
     * below. With no config supplied, its default true makes the method return false.
     */
    public static boolean isTaopaiSdkUpgradeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "274352441")) {
            return ((Boolean) $ipChange.ipc$dispatch("274352441", new Object[0])).booleanValue();
        } else if (GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_degrade_android", false, true)) {
            return false;
        } else {
            // Past the degrade key, a forced camera from DisplayUtils2 returns true before any
            // further config is read.
            if (DisplayUtils2.isTaopaiCameraForced()) {
                return true;
            }
            // The ConfigInterface upgrade flag, default false, is the next source.
            if (ConfigInterface.getInstance().getBoolean(ConfigKey.TAOPAI_SDK_UPGRADE_FOR_SHOOTING_ENABLE, false)) {
                return true;
            }
            // Only when both earlier sources are off is the dated force key read, with ifFilter
            // and defValue false.
            boolean forceEnabled = GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_force_0615_android", false, false);
            // The log line records the value just read, so it is written only on calls that fell
            // through every earlier check.
            ImLogger.log("IMGrayUtil", "apply taopai config false, try to read new config=", forceEnabled);
            return forceEnabled;
        }
    }

    /**
     * Either the MainModuleInterface "im" flag (default false) or the IM switch enables this. The
     * switch is read only when the first is false, so with no config at all the switch's default
     * true decides.
     */
    public static boolean isApprovalGroupEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "562676275")) {
            return ((Boolean) $ipChange.ipc$dispatch("562676275", new Object[0])).booleanValue();
        }
        if (MainModuleInterface.getInstance().getBooleanConfig("im", "approval_group_enabled", false) || isImSwitchEnabled("approval_group_enabled_android")) {
            return true;
        }
        return false;
    }

    /**
     * Gates IM on the platform version and device traits; the answer is computed fresh on each
     * call.
     */
    public static boolean isSystemVersionSupportedForIm() {
        if (AndroidInstantRuntime.support($ipChange, "-791021893")) {
            return ((Boolean) $ipChange.ipc$dispatch("-791021893", new Object[0])).booleanValue();
        }
        // isFirstFold is evaluated before the condition, so it is queried on every call, even when
        // the SDK check alone would decide.
        boolean isFirstFold = NavigationUtils.isFirstFold();
        // False when the SDK is below N (API 24) or when none of the four device traits hold. E.g.
        // SDK 23 with gesture navigation gives false. SDK 28 with button navigation, not a custom
        // ROM, not the first fold and not a vendor ROM also gives false. SDK 28 on a vendor ROM
        // gives true.
        if ((!NavigationUtils.isGestureNavigation() && !RomUtils.isCustomRom() && !isFirstFold && !RomUtils.isVendorRom()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        return true;
    }

    /**
     * Needs both the "im" key (ifFilter and defValue false) and push being enabled. Push state is
     * queried only when the key is on.
     */
    public static boolean isMessageAiSummaryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-772481514")) {
            return ((Boolean) $ipChange.ipc$dispatch("-772481514", new Object[0])).booleanValue();
        } else if (!isImConfigEnabled("message_ai_summary_android", false, false) || !MainModuleInterface.getInstance().isPushEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Non-release modes return true before config. Release reads the key with ifFilter true and
     * defValue true, so it stays on unless config turns it off.
     */
    public static boolean isVideoPlayStampStatisticEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1080124608")) {
            return ((Boolean) $ipChange.ipc$dispatch("1080124608", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE || isImConfigEnabled("video_play_stamp_statistic_android", true, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only MODE_DEBUG and MODE_GRAY short-circuit to true here, not every non-release mode.
     * Release and any other mode fall through to the v2 key, read with ifFilter and defValue
     * false.
     */
    public static boolean isVideoPlayBtnFlashFixed() {
        if (AndroidInstantRuntime.support($ipChange, "990839634")) {
            return ((Boolean) $ipChange.ipc$dispatch("990839634", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG || Doraemon.getRunningMode() == Doraemon.MODE_GRAY || isImConfigEnabled("fix_video_play_btn_flash_android_v2", false, false)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The second key defaults to true, so the method returns true unless both flags resolve false.
     * The second is read only when the first is off.
     */
    public static boolean isGroupRoleFeatureEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1268123363")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1268123363", new Object[0])).booleanValue();
        } else if (GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, false) || GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE2_WITH_ORG_FEATURE_ENABLE, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Batch size for forwarding, from the "im" string config with 30 as the fallback.
     */
    public static int getForwardBatchSize() {
        if (AndroidInstantRuntime.support($ipChange, "-1992975266")) {
            return ((Number) $ipChange.ipc$dispatch("-1992975266", new Object[0])).intValue();
        }
        // The string default "" and the int 30 are both passed to ConvertUtils.toInt, so an absent
        // value is covered by that utility.
        int size = ConvertUtils.toInt(GaeaConfigInterface.getInstance().getString("im", "forward_batch_batches_size_android", ""), 30);
        // Whatever toInt returns, 0 or a negative number is replaced by 30: a parsed 45 stays 45,
        // a parsed -1 becomes 30.
        if (size > 0) {
            return size;
        }
        return 30;
    }

    /**
     * Config is read before the conversation is looked at. The IM switch (default on) or the
     * ConfigInterface key (default false) must be on. Then the conversation must be a group that
     * ConversationUtils does not exclude; this inner test is the same as isGroupConvEligible.
     */
    public static boolean isGroupNoteInputEnabled(Conversation conversation) {
        if (AndroidInstantRuntime.support($ipChange, "1096756360")) {
            // The conversation is passed as the single dispatch argument.
            return ((Boolean) $ipChange.ipc$dispatch("1096756360", new Object[]{conversation})).booleanValue();
        } else if (isImSwitchEnabled("group_note_input_enable_v2_android") || ConfigInterface.getInstance().getBoolean(ConfigKey.GROUP_NOTE_INPUT_ENABLE, false)) {
            if (!ConversationKind.isGroupConversation(conversation) || ConversationUtils.isExcludedConversation(conversation)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The local enabled flag starts false and is set only in the release branch.
     */
    public static boolean isDingkitConfigEnabled() {
        boolean enabled = false;
        if (AndroidInstantRuntime.support($ipChange, "1367685179")) {
            return ((Boolean) $ipChange.ipc$dispatch("1367685179", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            // In release either "general" key turns it on, each read with ifFilter false and
            // defValue true. The v2 key is read only when the first resolves false.
            if (GaeaConfigInterface.getInstance().getBoolean("general", "enable_im_dingkit_config_android", false, true) || GaeaConfigInterface.getInstance().getBoolean("general", "enable_im_dingkit_config_v2_android", false, true)) {
                enabled = true;
            }
            return enabled;
        }
    }

    // Reads a boolean switch from the "im" config module; an empty key is always off.
    public static boolean isImConfigEnabled(String conf, boolean ifFilter, boolean defValue) {
        if (AndroidInstantRuntime.support($ipChange, "-1520034504")) {
            // Arguments are boxed in declaration order for the dispatch handler: key, ifFilter,
            // defValue.
            return ((Boolean) $ipChange.ipc$dispatch("-1520034504", new Object[]{conf, Boolean.valueOf(ifFilter), Boolean.valueOf(defValue)})).booleanValue();
        } else if (TextUtils.isEmpty(conf)) {
            return false;
        } else {
            // ifFilter and defValue pass through unchanged. The many callers in this class differ
            // only in the key and these two flags.
            return GaeaConfigInterface.getInstance().getBoolean("im", conf, ifFilter, defValue);
        }
    }

    /**
     * Per-namespace deprecation switch with the key built from the namespace.
     */
    public static boolean isWeexDeprecated(String namespace) {
        if (AndroidInstantRuntime.support($ipChange, "-1872996716")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1872996716", new Object[]{namespace})).booleanValue();
        } else if (!TextUtils.isEmpty(namespace)) {
            // For namespace "chat" the key read is "is_weex_deprecate_chat_android", with the
            // current gray state as ifFilter and defValue false.
            return isImConfigEnabled("is_weex_deprecate_" + namespace + "_android", ImGrayEnv.isGrayEnv(), false);
        } else {
            return false;
        }
    }

    /**
     * Size limit for images sent with an attachment, read as a string from MainModuleInterface's
     * "im" config with default "".
     */
    public static long getMsgImageAttachmentLimitSize() {
        if (AndroidInstantRuntime.support($ipChange, "-1412205916")) {
            return ((Number) $ipChange.ipc$dispatch("-1412205916", new Object[0])).longValue();
        }
        String memSize = MainModuleInterface.getInstance().getStringOrDefault("im", "msg_image_with_attachment_limit_size", "");
        if (!TextUtils.isEmpty(memSize)) {
            // Values are parsed with ConvertUtils.toLong; only the floor below is applied, with no
            // upper bound.
            long limitSize = ConvertUtils.toLong(memSize);
            // Non-empty values below 1048576 (1024 × 1024) are raised to it: a parsed 500000
            // becomes 1048576, a parsed 5000000 stays. A small non-empty value therefore gives
            // less than the empty-string result of 3698688.
            if (limitSize < 1048576) {
                limitSize = 1048576;
            }
            return limitSize;
        }
        // Reached only when the config string is empty or null.
        return 3698688;
    }

    /**
     * Size above which a message image is compressed, read like getMsgImageAttachmentLimitSize but
     * with a different floor and fallback.
     */
    public static long getMsgImageCompressLimitSize() {
        if (AndroidInstantRuntime.support($ipChange, "-122534523")) {
            return ((Number) $ipChange.ipc$dispatch("-122534523", new Object[0])).longValue();
        }
        String memSize = MainModuleInterface.getInstance().getStringOrDefault("im", "msg_image_need_compress_limit_size", "");
        if (!TextUtils.isEmpty(memSize)) {
            long limitSize = ConvertUtils.toLong(memSize);
            // Floor of 153600 (150 × 1024): a parsed 100000 becomes 153600, a parsed 200000 stays.
            if (limitSize < 153600) {
                limitSize = 153600;
            }
            return limitSize;
        }
        // Fallback for an empty or null config string; it is above the floor, so both paths meet
        // the same minimum.
        return 1048576;
    }

    public static int getPreloadLimitSize() {
        if (AndroidInstantRuntime.support($ipChange, "784929464")) {
            // The handler's result is cast to Integer, not Number, so a handler must return an
            // Integer box here.
            return ((Integer) $ipChange.ipc$dispatch("784929464", new Object[0])).intValue();
        }
        // The config string defaults to "4000" and is read with the fourth argument true, the
        // position getImConfigString names ignoreCache. toInt also receives 4000.
        int imageSize = ConvertUtils.toInt(GaeaConfigInterface.getInstance().getString("im", "preload_limit_size_android", String.valueOf(4000), true), 4000);
        // Only values strictly above 1500 are kept: 1501 stays, 1500 or anything lower becomes
        // 4000.
        if (imageSize > 1500) {
            return imageSize;
        }
        return 4000;
    }

    /**
     * Needs both device support for the emotion guide and the "im" key (ifFilter true, defValue
     * true). The key is read only on supported devices.
     */
    public static boolean isEmotionGuideEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-267737127")) {
            return ((Boolean) $ipChange.ipc$dispatch("-267737127", new Object[0])).booleanValue();
        } else if (!DisplayUtils2.isEmotionGuideSupported() || !isImConfigEnabled("guide_chat_with_emotion_android", true, true)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recall interval for pro orgs, returned as the config number times 1000.
     */
    public static long getProOrgRecallLimitInterval() {
        if (AndroidInstantRuntime.support($ipChange, "-311115867")) {
            return ((Number) $ipChange.ipc$dispatch("-311115867", new Object[0])).longValue();
        }
        // Reads the "im" value as a string with default "259200", parses it as a long and
        // multiplies by 1000. The default gives 259200000 and "60" gives 60000. No floor is
        // applied, so a 0 or negative parse passes through scaled.
        return ConvertUtils.toLong(GaeaConfigInterface.getInstance().getString("im", "pro_org_user_msg_recall_limit_interval", "259200")) * 1000;
    }

    public static int getSessionPreloadNum() {
        if (AndroidInstantRuntime.support($ipChange, "48109682")) {
            // Like getPreloadLimitSize, the handler must return an Integer box because of the
            // cast.
            return ((Integer) $ipChange.ipc$dispatch("48109682", new Object[0])).intValue();
        }
        // Config string default "50", fourth argument true as in getImConfigString's ignoreCache,
        // and toInt also receives 50.
        int size = ConvertUtils.toInt(GaeaConfigInterface.getInstance().getString("im", "session_preload_num_android", String.valueOf(50), true), 50);
        // Only counts above 10 are kept: 11 stays, while 10 or less becomes 50.
        if (size <= 10) {
            size = 50;
        }
        // Side effect on every call: the tracking field records the size returned.
        DoraemonTrack.sSplashAvatarPreLoadNum = size;
        return size;
    }

    /**
     * Generic string reader for module "im", used for keys that are not on/off switches.
     */
    public static String getImConfigString(String imStringKey, String defVal, boolean ignoreCache) {
        if (AndroidInstantRuntime.support($ipChange, "1464766759")) {
            return (String) $ipChange.ipc$dispatch("1464766759", new Object[]{imStringKey, defVal, Boolean.valueOf(ignoreCache)});
        } else if (TextUtils.isEmpty(imStringKey)) {
            return defVal;
        } else {
            // ignoreCache passes through unchanged as the fourth argument.
            return GaeaConfigInterface.getInstance().getString("im", imStringKey, defVal, ignoreCache);
        }
    }

    /**
     * Lazily loads the v2 "im" config string into the volatile field.
     */
    public static String getChatVideoShootingConfigObject() {
        if (AndroidInstantRuntime.support($ipChange, "1081827349")) {
            return (String) $ipChange.ipc$dispatch("1081827349", new Object[0]);
        }
        // The test is TextUtils.isEmpty, so an empty config result is never cached: every call
        // reads again until a non-empty value arrives. Once set, later config changes are not
        // seen.
        if (TextUtils.isEmpty(chatVideoShootingConfig)) {
            chatVideoShootingConfig = GaeaConfigInterface.getInstance().getString("im", "chat_video_shooting_config_object_v2_android", "");
        }
        return chatVideoShootingConfig;
    }

    /**
     * Non-release modes return true before config. Release reads the "general" key with ifFilter
     * false and defValue true.
     */
    public static boolean isOaBadgeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1452957560")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1452957560", new Object[0])).booleanValue();
        } else if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            return true;
        } else {
            return GaeaConfigInterface.getInstance().getBoolean("general", "enable_oa_badge_android", false, true);
        }
    }

    /**
     * Passes ifFilter false and defValue true, the same as isImSwitchEnabled would for this key.
     */
    public static boolean isMsgMuteSettingExposureEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-627603040")) {
            return ((Boolean) $ipChange.ipc$dispatch("-627603040", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_msg_mute_setting_exposure_android", false, true);
    }

    /**
     * Single GaeaConfigKey flag, default false; no module string is passed at this call.
     */
    public static boolean isChatSceneAnimatorEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "498809342")) {
            return ((Boolean) $ipChange.ipc$dispatch("498809342", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_SCENE_ANIMATOR_ENABLE, false);
    }

    /**
     * True when either the leave-encrypt-org history flag or the recovery key (default false) is
     * on. The recovery key is read only when the first is off.
     */
    public static boolean isChatMsgHistoryRecoveryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "531811888")) {
            return ((Boolean) $ipChange.ipc$dispatch("531811888", new Object[0])).booleanValue();
        } else if (!isLeaveEncryptOrgKeepHistoryEnabled() && !GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_MSG_HISTORY_RECOVERY, false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Constant-key flag with default false, read fresh on each call.
     */
    public static boolean isHomeAutolaunchGuideSessionHeaderEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-684534155")) {
            return ((Boolean) $ipChange.ipc$dispatch("-684534155", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.HOME_AUTOLAUNCH_GUIDE_SESSION_HEADER_ENABLE, false);
    }

    /**
     * Through isImSwitchEnabled, so the switch reads as on when config gives nothing (defValue
     * true).
     */
    public static boolean isOneBoxFailRetryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1574302244")) {
            return ((Boolean) $ipChange.ipc$dispatch("1574302244", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("one_box_fail_retry_android");
    }

    /**
     * The gray state is evaluated on every call and passed as ifFilter, with defValue true;
     * nothing is cached.
     */
    public static boolean isSuffixCommonFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-83709501")) {
            return ((Boolean) $ipChange.ipc$dispatch("-83709501", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("suffix_common_fix_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Reads module "conf" rather than "im", with the three-argument getBoolean and default false.
     */
    public static boolean isClassroomOnlineCoachSpaceFileEntryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2033936293")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2033936293", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_space_file_entry_android", false);
    }

    /**
     * IM switch, defValue true.
     */
    public static boolean isMsgVideoSizeHideEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1070420224")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1070420224", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_msg_video_size_hide_android");
    }

    /**
     * Same flags as isImSwitchEnabled: ifFilter false, defValue true.
     */
    public static boolean isGroupMutualTranslateEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "801916514")) {
            return ((Boolean) $ipChange.ipc$dispatch("801916514", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("group_mutual_translate_enable_android", false, true);
    }

    /**
     * Gray state as ifFilter on each call, defValue true.
     */
    public static boolean isChatTextHighlightEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "205833586")) {
            return ((Boolean) $ipChange.ipc$dispatch("205833586", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("chat_text_highlight_1007_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Key without the _android suffix, read with ifFilter false and defValue true.
     */
    public static boolean isDynamicEmotionInitStatisticsEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1241388144")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1241388144", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_enable_report_dynamic_emotion_init_statistics", false, true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue both false.
     */
    public static boolean isForwardHideNewChatEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1761326188")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1761326188", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_support_hide_new_chat_android", false, false);
    }

    /**
     * Either the original or the v2 switch enables it. Both default to true, so only config
     * turning off the first and then the second gives false.
     */
    public static boolean isOrgEmotionEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1610488220")) {
            return ((Boolean) $ipChange.ipc$dispatch("1610488220", new Object[0])).booleanValue();
        } else if (isImSwitchEnabled("org_emotion_android") || isImSwitchEnabled("org_emotion_v2_android")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ifFilter false, defValue true; equivalent to isImSwitchEnabled on this key.
     */
    public static boolean isSuffixCommonFixCompatDeprecated() {
        if (AndroidInstantRuntime.support($ipChange, "116343997")) {
            return ((Boolean) $ipChange.ipc$dispatch("116343997", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("suffix_common_fix_compat_deprecate_android", false, true);
    }

    /**
     * Off by default: ifFilter and defValue both false.
     */
    public static boolean isSingleChatDelEnterpriseHomeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1439605056")) {
            return ((Boolean) $ipChange.ipc$dispatch("1439605056", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("add_single_chat_del_enterprise_home_enable_android", false, false);
    }

    /**
     * IM switch with defValue true, read fresh each call.
     */
    public static boolean isNewDoLaterEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1473541372")) {
            return ((Boolean) $ipChange.ipc$dispatch("1473541372", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_new_do_later_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isImHideConfRedDotEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-697156798")) {
            return ((Boolean) $ipChange.ipc$dispatch("-697156798", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_im_hide_conf_red_dot_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isTextShowDocTitleSpanEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1037521206")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1037521206", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("text_show_doc_title_span_0727_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isPhotoObjectEqualsOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "434077245")) {
            return ((Boolean) $ipChange.ipc$dispatch("434077245", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.PHOTO_OBJECT_EQUALS_OPT, false);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isImageCopySendMsgOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "650447826")) {
            return ((Boolean) $ipChange.ipc$dispatch("650447826", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("image_copy_sned_msg_opt_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Reads module "general" directly, with ifFilter false and defValue true.
     */
    public static boolean isRealmPlgBannerEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-720035188")) {
            return ((Boolean) $ipChange.ipc$dispatch("-720035188", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "realm_PLG_banner_enable_v2", false, true);
    }

    /**
     * ifFilter true and defValue true, so it stays on unless config turns it off.
     */
    public static boolean isSuperImageDeleteOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-859185804")) {
            return ((Boolean) $ipChange.ipc$dispatch("-859185804", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("super_image_delete_opt_v2_android", true, true);
    }

    /**
     * Three-argument read of the "im" key with default true.
     */
    public static boolean isMailAttachmentTransferSnackbarEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1324253684")) {
            return ((Boolean) $ipChange.ipc$dispatch("1324253684", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "mail_attachment_transfer_snackbar_missing_android", true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isNewDoLaterRedDotEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-978721628")) {
            return ((Boolean) $ipChange.ipc$dispatch("-978721628", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_new_do_later_red_dot_android");
    }

    /**
     * Equivalent to isImSwitchEnabled on this key (ifFilter false, defValue true).
     */
    public static boolean isCheckAudioConflictEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1959063053")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1959063053", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("check_audio_conflict_android", false, true);
    }

    /**
     * Equivalent to isImSwitchEnabled on this key.
     */
    public static boolean isSelectResultDialogShowEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1450202347")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1450202347", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_select_result_dialog_show_v2_android", false, true);
    }

    /**
     * GaeaConfigKey flag whose default is true, unlike most constant-key flags here.
     */
    public static boolean isOneImageUnifiedGuideEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1591594158")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1591594158", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ONE_IMAGE_UNIFIED_GUIDE, true);
    }

    /**
     * No config read here; DeviceUtils alone decides.
     */
    public static boolean isEmotionStoreEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-977804368")) {
            return ((Boolean) $ipChange.ipc$dispatch("-977804368", new Object[0])).booleanValue();
        }
        return DeviceUtils.isEmotionStoreEnabled();
    }

    /**
     * Delegates to isInWhiteList, so false whenever more-msg topics are off or "1200" is not in
     * the reply config white list.
     */
    public static boolean isWhiteListed1200() {
        if (AndroidInstantRuntime.support($ipChange, "-371810857")) {
            return ((Boolean) $ipChange.ipc$dispatch("-371810857", new Object[0])).booleanValue();
        }
        return isInWhiteList(1200);
    }

    /**
     * Off by default: ifFilter and defValue both false.
     */
    public static boolean isGroupChatDelVoteEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "448621046")) {
            return ((Boolean) $ipChange.ipc$dispatch("448621046", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("add_group_chat_del_vote_enable_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isIntentWordsStyleV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-404810393")) {
            return ((Boolean) $ipChange.ipc$dispatch("-404810393", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_intent_words_style_v2_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isImagePasteFixedEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-573103008")) {
            return ((Boolean) $ipChange.ipc$dispatch("-573103008", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("image_paste_fixed_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Passes the conversation straight to EduGroupUtils; no config is read.
     */
    public static boolean isEduGroupConversation(Conversation conversation) {
        if (AndroidInstantRuntime.support($ipChange, "1773783818")) {
            return ((Boolean) $ipChange.ipc$dispatch("1773783818", new Object[]{conversation})).booleanValue();
        }
        return EduGroupUtils.isEduGroup(conversation);
    }

    /**
     * Delegates to isInWhiteList with 1201, so it depends on the topic gate and the reply config
     * white list.
     */
    public static boolean isWhiteListed1201() {
        if (AndroidInstantRuntime.support($ipChange, "2115701976")) {
            return ((Boolean) $ipChange.ipc$dispatch("2115701976", new Object[0])).booleanValue();
        }
        return isInWhiteList(1201);
    }

    /**
     * Off unless config turns it on (ifFilter and defValue false).
     */
    public static boolean isTopicLongClickTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "508827559")) {
            return ((Boolean) $ipChange.ipc$dispatch("508827559", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("topic_long_click_trace_enable_android", false, false);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isDingkitEditPanelShortcutEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1539377835")) {
            return ((Boolean) $ipChange.ipc$dispatch("1539377835", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_open_dingkit_edit_panel_shortcut_android", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isAiAutoTranslateSrcLangEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1763253408")) {
            return ((Boolean) $ipChange.ipc$dispatch("1763253408", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_auto_translate_auto_src_language_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isOnlineClassroomOffline() {
        if (AndroidInstantRuntime.support($ipChange, "1081982758")) {
            return ((Boolean) $ipChange.ipc$dispatch("1081982758", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ONLINE_CLASSROOM_OFFLINE, false);
    }

    /**
     * The key string comes from GaeaConfigKey.getValue() and is read through
     * ConversationSportSwitch with default true.
     */
    public static boolean isEnterGroupSecurityEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-13642612")) {
            return ((Boolean) $ipChange.ipc$dispatch("-13642612", new Object[0])).booleanValue();
        }
        return ConversationSportSwitch.getBoolean(GaeaConfigKey.IM_ENTER_GROUP_SECURITY.getValue(), true);
    }

    /**
     * Local preference, not remote config: reads "pref_key_immerse_activity_enable" with default
     * false.
     */
    public static boolean isImmerseActivityEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "20231970")) {
            return ((Boolean) $ipChange.ipc$dispatch("20231970", new Object[0])).booleanValue();
        }
        return PreferenceUtils.getBoolean("pref_key_immerse_activity_enable", false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isPreviewBgShowOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-862611219")) {
            return ((Boolean) $ipChange.ipc$dispatch("-862611219", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_preview_bg_show_opt_android");
    }

    /**
     * Delegates to isInWhiteList with 1500.
     */
    public static boolean isWhiteListed1500() {
        if (AndroidInstantRuntime.support($ipChange, "-1467697638")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1467697638", new Object[0])).booleanValue();
        }
        return isInWhiteList(1500);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isBurnChatUpgradeV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1958662766")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1958662766", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("burn_chat_upgrade_v3_android", false, true);
    }

    /**
     * Three-argument "im" read with default false.
     */
    public static boolean isFilePathFromUriOptimizeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-514920267")) {
            return ((Boolean) $ipChange.ipc$dispatch("-514920267", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "get_file_path_from_uri_optimize_android", false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAiCombineForwardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1229238299")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1229238299", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("ai_combine_forward_android");
    }

    /**
     * ifFilter true and defValue true on module "im".
     */
    public static boolean isRpGroupShowMainOrgNameEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1796103793")) {
            return ((Boolean) $ipChange.ipc$dispatch("1796103793", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "rp_group_c_show_main_org_name_1207_android", true, true);
    }

    /**
     * ifFilter true and defValue true on module "im".
     */
    public static boolean isRpExclusiveTrailTipEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-836530522")) {
            return ((Boolean) $ipChange.ipc$dispatch("-836530522", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "rp_exclusive_trail_tip_enable_1207_android", true, true);
    }

    /**
     * Per-URL switch with the key built from the Url argument.
     */
    public static boolean isImmerseContainerEnabled(String Url) {
        if (AndroidInstantRuntime.support($ipChange, "1383701478")) {
            // The Url is passed as the only dispatch argument.
            return ((Boolean) $ipChange.ipc$dispatch("1383701478", new Object[]{Url})).booleanValue();
        } else if (isImConfigEnabled("immerse_container_" + Url + "_1230_android", false, true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delegates to isInWhiteList with 3.
     */
    public static boolean isWhiteListed3() {
        if (AndroidInstantRuntime.support($ipChange, "220937681")) {
            return ((Boolean) $ipChange.ipc$dispatch("220937681", new Object[0])).booleanValue();
        }
        return isInWhiteList(3);
    }

    /**
     * GaeaConfigKey flag with default true.
     */
    public static boolean isSearchRecallTypeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1694427498")) {
            return ((Boolean) $ipChange.ipc$dispatch("1694427498", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SEARCH_UPGRADE_MSG_RECALL_TYPE, true);
    }

    /**
     * No config read here; DeviceUtils decides.
     */
    public static boolean isEmotionSearchEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "887301849")) {
            return ((Boolean) $ipChange.ipc$dispatch("887301849", new Object[0])).booleanValue();
        }
        return DeviceUtils.isEmotionSearchEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isAiMessageSummaryV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-784557488")) {
            return ((Boolean) $ipChange.ipc$dispatch("-784557488", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_message_summary_v3_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isChatCloudDraftEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "822256679")) {
            return ((Boolean) $ipChange.ipc$dispatch("822256679", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_CHAT_CLOUD_DRAFT_ENABLE, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isExtGroupChooseOrgOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1357428210")) {
            return ((Boolean) $ipChange.ipc$dispatch("1357428210", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_ext_group_choose_org_opt_1207_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isImmerseContainerPermissionEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-676727440")) {
            return ((Boolean) $ipChange.ipc$dispatch("-676727440", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("immerse_container_permission_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isRcDebugTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "836404467")) {
            return ((Boolean) $ipChange.ipc$dispatch("836404467", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_rc_debug_trace_android");
    }

    /**
     * True when "500" or "501" is in the reply config white list. The second lookup runs only when
     * 500 is absent, and both go through the topic gate in isInWhiteList.
     */
    public static boolean isWhiteListed500Or501() {
        if (AndroidInstantRuntime.support($ipChange, "1514853810")) {
            return ((Boolean) $ipChange.ipc$dispatch("1514853810", new Object[0])).booleanValue();
        } else if (isInWhiteList(500) || isInWhiteList(501)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isDingkitTabEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-278341950")) {
            return ((Boolean) $ipChange.ipc$dispatch("-278341950", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("use_activity_show_dingkit_tab_android", false, true);
    }

    /**
     * Module "im" read directly, ifFilter false, defValue true.
     */
    public static boolean isQuickPraiseAnimOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1183045668")) {
            return ((Boolean) $ipChange.ipc$dispatch("1183045668", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_quick_praise_anim_opt_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isInteractiveCardAggregationV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-583788991")) {
            return ((Boolean) $ipChange.ipc$dispatch("-583788991", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("interactive_card_aggregation_v2_enable_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isExtGroupInviteExtContactOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1373939345")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1373939345", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_ext_group_invite_ext_contact_opt_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isInteractiveContentExtFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2060796917")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2060796917", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("interactive_content_ext_fix_1026_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRecallMsgReplyOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-411936534")) {
            return ((Boolean) $ipChange.ipc$dispatch("-411936534", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT, false);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isAnotherHighlightSupported() {
        if (AndroidInstantRuntime.support($ipChange, "1703969702")) {
            return ((Boolean) $ipChange.ipc$dispatch("1703969702", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_support_anthor_highlight_android", true, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRealmForwardAccurateRangeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1317351198")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1317351198", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REALM_FORWARD_ACCURATE_RANGE, false);
    }

    /**
     * Delegates to ChatFeatureSwitch with no config read here.
     */
    public static boolean isConversationOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1667989500")) {
            return ((Boolean) $ipChange.ipc$dispatch("1667989500", new Object[0])).booleanValue();
        }
        return ChatFeatureSwitch.isConversationOptEnabled();
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isExtGroupSettingInviteExtContactEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1716991070")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1716991070", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_ext_group_setting_invite_ext_contact_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isRectAvatarFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-490770044")) {
            return ((Boolean) $ipChange.ipc$dispatch("-490770044", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("rect_avatar_fix_1027_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Topic gate used by isInWhiteList: while this is false, every white-list method in this class
     * returns false.
     */
    public static boolean isSupportMoreMsgTopicEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1110956694")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1110956694", new Object[0])).booleanValue();
        }
        // GaeaConfigKey flag, default false.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SUPPORT_MORE_MSG_TOPIC, false);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isRealmDingkitConfigEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1103185891")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1103185891", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_im_realm_dingkit_config_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isAiWorker0907Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1016000749")) {
            return ((Boolean) $ipChange.ipc$dispatch("1016000749", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_worker_0907_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isCombinedVhOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-434593358")) {
            return ((Boolean) $ipChange.ipc$dispatch("-434593358", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("combined_vh_opt_1026_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isExternalGroupRpcCombineEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-101437937")) {
            return ((Boolean) $ipChange.ipc$dispatch("-101437937", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("external_group_rpc_combine_android");
    }

    /**
     * Off by default: ifFilter and defValue false.
     */
    public static boolean isJumpChatFromNotificationEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1440913540")) {
            return ((Boolean) $ipChange.ipc$dispatch("1440913540", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("jump_chat_from_notification_opt_android", false, false);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRedPacketMsgCanShieldEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1256570475")) {
            return ((Boolean) $ipChange.ipc$dispatch("1256570475", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RED_PACKET_MSG_CAN_SHIELD, false);
    }

    /**
     * Off by default: ifFilter and defValue false.
     */
    public static boolean isSupportSearchDocEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-304690667")) {
            return ((Boolean) $ipChange.ipc$dispatch("-304690667", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("support_search_doc_android", false, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isRecallTimeForProEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1303151899")) {
            return ((Boolean) $ipChange.ipc$dispatch("1303151899", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_recall_time_for_pro_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAiWorkerReplyHostEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1512626291")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1512626291", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("ai_worker_reply_0907_host_android");
    }

    /**
     * Config check through ContactInterface for module "im".
     */
    public static boolean isSupportDuiEmotion() {
        if (AndroidInstantRuntime.support($ipChange, "1521531487")) {
            return ((Boolean) $ipChange.ipc$dispatch("1521531487", new Object[0])).booleanValue();
        }
        // No default argument is passed at this call, so the fallback is whatever
        // ContactInterface.isConfigEnabled uses.
        return ContactInterface.getInstance().isConfigEnabled("im", "support_dui_emotion");
    }

    /**
     * ifFilter true but defValue false, so it is off unless config turns it on.
     */
    public static boolean isTagsMessageForwardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-380143387")) {
            return ((Boolean) $ipChange.ipc$dispatch("-380143387", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("tags_message_forward_android", true, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isKpMessageEmotionGuideFromEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "986374499")) {
            return ((Boolean) $ipChange.ipc$dispatch("986374499", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("kp_message_emotion_guide_from_v2_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isRemoveConvResetUnreadFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-990768027")) {
            return ((Boolean) $ipChange.ipc$dispatch("-990768027", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("remove_conv_reset_unread_fix_0316_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSupportSilenceMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-636235059")) {
            return ((Boolean) $ipChange.ipc$dispatch("-636235059", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_support_silence_msg_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isRecentForwardCountOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-424994585")) {
            return ((Boolean) $ipChange.ipc$dispatch("-424994585", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("recent_forward_count_opt_android");
    }

    /**
     * Both the Space and the File plus-panel entries must be enabled.
     */
    public static boolean isSpaceAndFileEntryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "823151969")) {
            return ((Boolean) $ipChange.ipc$dispatch("823151969", new Object[0])).booleanValue();
        } else if (!ConversationPlusHelper.isEntryEnabled(ConversationPlusConfig.EntryType.Space) || !ConversationPlusHelper.isEntryEnabled(ConversationPlusConfig.EntryType.File)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isFileExpiredEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1442662712")) {
            return ((Boolean) $ipChange.ipc$dispatch("1442662712", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FILE_EXPIRED, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isKpMessageEmotionGuideV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1981616588")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1981616588", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("kp_message_emotion_guide_v2_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isRemoveSearchHintEventEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "900763641")) {
            return ((Boolean) $ipChange.ipc$dispatch("900763641", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_remove_search_hint_event_android", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isRobotSettingTipEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "928007040")) {
            return ((Boolean) $ipChange.ipc$dispatch("928007040", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_robot_setting_tip_android", false, true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isAddAppSortEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1081466155")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1081466155", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("add_app_sort_enable_android", true, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isConvSafePreCheckEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "278310253")) {
            return ((Boolean) $ipChange.ipc$dispatch("278310253", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_conv_safe_pre_check_enable_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isFixFoldVideoStretchEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1933659684")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1933659684", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_fix_fold_video_stretch_1026_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isKeywordCombineOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1424383135")) {
            return ((Boolean) $ipChange.ipc$dispatch("1424383135", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("keyword_combine_opt_0706_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRemoveImageSensitiveInfoEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "162231945")) {
            return ((Boolean) $ipChange.ipc$dispatch("162231945", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REMOVE_IMAGE_SENSITIVE_INFO, false);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isSynEfficientAndTimeV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1051136069")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1051136069", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("syn_efficient_and_time_v3_android", true, true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isSaveToKnowledgeLibMultiEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1258242689")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1258242689", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_multi_video_pic_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAddPreDrawOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1093214801")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1093214801", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_add_pre_draw_opt_0907_android");
    }

    /**
     * Uses ImGrayEnv.isDebugEnv() as ifFilter, where most dated keys here use isGrayEnv();
     * defValue true.
     */
    public static boolean isConvSettingOpt1207Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1816559385")) {
            return ((Boolean) $ipChange.ipc$dispatch("1816559385", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("conv_setting_opt_1207_android", ImGrayEnv.isDebugEnv(), true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isLargeGroupNotificationNickEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "60083995")) {
            return ((Boolean) $ipChange.ipc$dispatch("60083995", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("large_group_notification_nick_1026_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isReplyClickTopicOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "247965876")) {
            return ((Boolean) $ipChange.ipc$dispatch("247965876", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_reply_click_topic_opt_v3_0907_android");
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isSaveToKnowledgeLibSpaceLinkEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1714153159")) {
            return ((Boolean) $ipChange.ipc$dispatch("1714153159", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_save_to_knowledge_lib_for_space_link_android", false, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isAiWorkerAudioRecordEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1033168633")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1033168633", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_worker_audio_record_1116_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isFixGroupSearchMemberCountEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1587863015")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1587863015", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_fix_group_search_member_count_0817_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * GaeaConfigKey flag, default false; isSettingV3LayoutEnabled2 reads the same key and default.
     */
    public static boolean isSettingV3LayoutEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1049461274")) {
            return ((Boolean) $ipChange.ipc$dispatch("1049461274", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SETTING_V3_LAYOUT, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isReplyMsgBreakLineDisplayEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1801941967")) {
            return ((Boolean) $ipChange.ipc$dispatch("1801941967", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_reply_msg_break_line_display_opt_android");
    }

    /**
     * GaeaConfigKey flag with default true.
     */
    public static boolean isImSystemShareToDingtalkOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1913733458")) {
            return ((Boolean) $ipChange.ipc$dispatch("1913733458", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_SYSTEM_SHARE_TO_DINGTALK_OPT, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isEmbraceFileStorageSendFileTipEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1023929610")) {
            return ((Boolean) $ipChange.ipc$dispatch("1023929610", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_embrace_file_storage_send_file_tip_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isAiWorkerAudioToTextEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1614143696")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1614143696", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("ai_worker_audio_to_text_1116_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isConversationAliasEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "72341666")) {
            return ((Boolean) $ipChange.ipc$dispatch("72341666", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CONVERSATION_ALIAS, false);
    }

    /**
     * GaeaConfigKey flag with default true.
     */
    public static boolean isSearchFixVideoSearchEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1559461144")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1559461144", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SEARCH_IS_FIX_VIDEO_SEARCH, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isReplyPartOfTextEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "657028248")) {
            return ((Boolean) $ipChange.ipc$dispatch("657028248", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REPLY_PART_OF_TEXT, false);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isTaopaiCompositorDowngradeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "693956629")) {
            return ((Boolean) $ipChange.ipc$dispatch("693956629", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.TAOPAI_COMPOSITOR_DOWNGRADE, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSingChatGroupSwitchV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2102300983")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2102300983", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_sing_chat_group_switch_v3_android");
    }

    /**
     * Delegates to RichTextSwitch with no config read here.
     */
    public static boolean isRichTextInputEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "129404599")) {
            return ((Boolean) $ipChange.ipc$dispatch("129404599", new Object[0])).booleanValue();
        }
        return RichTextSwitch.isRichTextInputEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isConversationExpandEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1266148472")) {
            return ((Boolean) $ipChange.ipc$dispatch("1266148472", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("conversation_expand_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isFloatingButtonHiddenEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1905866932")) {
            return ((Boolean) $ipChange.ipc$dispatch("1905866932", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("floating_button_hidden_android");
    }

    /**
     * Gray state as ifFilter but defValue false, so it is off unless config turns it on.
     */
    public static boolean isLoadAnchorFix1207Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1820521954")) {
            return ((Boolean) $ipChange.ipc$dispatch("1820521954", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("load_anchor_fix_1207_android", ImGrayEnv.isGrayEnv(), false);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRichTextAtEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1705635927")) {
            return ((Boolean) $ipChange.ipc$dispatch("1705635927", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.RICH_TEXT_AT_ENABLE, false);
    }

    /**
     * Same call as isChatOptEnabledAlt and isChatOptEnabledCompat: ChatOptSwitch.isEnabled(true).
     */
    public static boolean isChatOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1030817355")) {
            return ((Boolean) $ipChange.ipc$dispatch("1030817355", new Object[0])).booleanValue();
        }
        return ChatOptSwitch.isEnabled(true);
    }

    /**
     * IM switch with defValue true; the key has no _android suffix.
     */
    public static boolean isUpgradePanelDocUrlEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1208193726")) {
            return ((Boolean) $ipChange.ipc$dispatch("1208193726", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_upgrade_panel_doc_url");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAliYunpanShareToChatEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1113806671")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1113806671", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("ali_yunpan_share_to_chat_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isCreateGroupOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1077971535")) {
            return ((Boolean) $ipChange.ipc$dispatch("1077971535", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_create_group_0328_opt_android", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isFoldDingKitEditPanelEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1819985520")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1819985520", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fold_ding_kit_edit_panel_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true; the key has no _android suffix.
     */
    public static boolean isLoadAnchorOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-816840319")) {
            return ((Boolean) $ipChange.ipc$dispatch("-816840319", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("load_anchor_opt_1026", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter true but defValue false.
     */
    public static boolean isRichtextEditorOfflineEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1945391564")) {
            return ((Boolean) $ipChange.ipc$dispatch("1945391564", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_richtext_editor_offline_android", true, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isTextEmotionMenuNoRecentEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1765074707")) {
            return ((Boolean) $ipChange.ipc$dispatch("1765074707", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("text_emotion_menu_no_recent_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isUsePluginMessageLifecycleEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-609840821")) {
            return ((Boolean) $ipChange.ipc$dispatch("-609840821", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_use_plugin_for_message_lifecycle_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isImAlipayGroupSettingEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2121198520")) {
            return ((Boolean) $ipChange.ipc$dispatch("2121198520", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IM_ALIPAY_GROUP_SETTING_ENABLE, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isCreateGroupDoubleSceneModeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2122630300")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2122630300", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_create_group_double_scene_mode_opt_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isForceUpdateSessionEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2128383436")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2128383436", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_force_update_session_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isMdPreviewImageOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-142323956")) {
            return ((Boolean) $ipChange.ipc$dispatch("-142323956", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("md_preview_image_opt_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Same call as isChatOptEnabled.
     */
    public static boolean isChatOptEnabledAlt() {
        if (AndroidInstantRuntime.support($ipChange, "-587386734")) {
            return ((Boolean) $ipChange.ipc$dispatch("-587386734", new Object[0])).booleanValue();
        }
        return ChatOptSwitch.isEnabled(true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isUsePluginRedPacketEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-424792256")) {
            return ((Boolean) $ipChange.ipc$dispatch("-424792256", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_use_plugin_for_red_packet_message_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Also consulted by isChatMsgHistoryRecoveryEnabled, where a true here turns that method on on
     * its own.
     */
    public static boolean isLeaveEncryptOrgKeepHistoryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-518536730")) {
            return ((Boolean) $ipChange.ipc$dispatch("-518536730", new Object[0])).booleanValue();
        }
        // GaeaConfigKey flag, default false.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.LEAVE_ENCRYPT_ORG_KEEP_CHAT_HISTORY, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isCreateGroupHideLocalContactEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1383098910")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1383098910", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_create_group_hide_local_contact_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isForwardFilterByConvTypeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1717189766")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1717189766", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_filter_by_conv_type_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isMarkdownUnsupportLinkOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1907125869")) {
            return ((Boolean) $ipChange.ipc$dispatch("1907125869", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("markdown_unsupport_link_opt_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isRichTextTopEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1566966285")) {
            return ((Boolean) $ipChange.ipc$dispatch("1566966285", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("rich_text_top_enable_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isTransConvNotifyNavEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "87670208")) {
            return ((Boolean) $ipChange.ipc$dispatch("87670208", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("trans_conv_notify_nav_1007_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isUsePluginReplyContentEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "426539327")) {
            return ((Boolean) $ipChange.ipc$dispatch("426539327", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_use_plugin_for_reply_content_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isAnchorAiSummaryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1229945896")) {
            return ((Boolean) $ipChange.ipc$dispatch("1229945896", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("anchor_ai_summary_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isCryptDirOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "859875717")) {
            return ((Boolean) $ipChange.ipc$dispatch("859875717", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_crypt_dir_opt_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isForwardFilterPublicAccountEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-587454577")) {
            return ((Boolean) $ipChange.ipc$dispatch("-587454577", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_filter_publicaccount_1007_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isMdSendMsgFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "673565147")) {
            return ((Boolean) $ipChange.ipc$dispatch("673565147", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("md_sendMsg_fix_0316_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isRobotConvDisableReadEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-484373884")) {
            return ((Boolean) $ipChange.ipc$dispatch("-484373884", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("robot_conv_disable_read_android");
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isTransactionTooLargeAvoidEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1426567520")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1426567520", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("transaction_too_large_exception_avoid_android", true, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isUsePluginThirdPartyMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "990289916")) {
            return ((Boolean) $ipChange.ipc$dispatch("990289916", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_use_plugin_for_third_party_message_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * No config read here; DisplayUtils2 answers for the ability code 32.
     */
    public static boolean isDegrade32Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1665238875")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1665238875", new Object[0])).booleanValue();
        }
        return DisplayUtils2.isAbilityEnabled(32);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isCustomEmotionDefaultOrderEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1319880276")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1319880276", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_custom_emotion_use_default_order_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isForwardDialogLinkPreviewEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1504295754")) {
            return ((Boolean) $ipChange.ipc$dispatch("1504295754", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("forward_dialog_link_preview_android");
    }

    /**
     * Returns false unless a dispatch handler supplies a value; no config is read.
     */
    public static boolean isReservedFlagDisabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1051403574")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1051403574", new Object[0])).booleanValue();
        }
        return false;
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isRobotMarketSearchEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-76365371")) {
            return ((Boolean) $ipChange.ipc$dispatch("-76365371", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("robot_market_support_search_android", false, true);
    }

    /**
     * Needs both the BottomSheetConfig singleton to be enabled and the "im" key (gray state as
     * ifFilter, defValue true). The key is read only when the config is enabled.
     */
    public static boolean isUnifyBottomSheetEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1989146050")) {
            return ((Boolean) $ipChange.ipc$dispatch("1989146050", new Object[0])).booleanValue();
        } else if (!BottomSheetConfig.getInstance().isEnabled() || !isImConfigEnabled("unify_bottom_sheet_enable_android", ImGrayEnv.isGrayEnv(), true)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Module "conf", three-argument read with default false.
     */
    public static boolean isVideoConfRecallEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "300344741")) {
            return ((Boolean) $ipChange.ipc$dispatch("300344741", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("conf", "enable_video_conf_recall_1116", false);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isDebugSupportV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "403859482")) {
            return ((Boolean) $ipChange.ipc$dispatch("403859482", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("debug_support_v2_android", false, false);
    }

    /**
     * ifFilter false, defValue true; the key has no _android suffix.
     */
    public static boolean isForwardmailErrorEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1498346247")) {
            return ((Boolean) $ipChange.ipc$dispatch("1498346247", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forwardmail_error_enable", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMemberLabelClickOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1153582071")) {
            return ((Boolean) $ipChange.ipc$dispatch("1153582071", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_member_label_click_opt_1116_android");
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isSceneContextFlowControlEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1984267565")) {
            return ((Boolean) $ipChange.ipc$dispatch("1984267565", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_flow_control_android", false, false);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isUnreadListLabelOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "673770282")) {
            return ((Boolean) $ipChange.ipc$dispatch("673770282", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("unread_list_label_opt_1116_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isExpiredFileForbidDownloadEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1919700670")) {
            return ((Boolean) $ipChange.ipc$dispatch("1919700670", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("expired_file_message_forbid_download", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAtStatusByTopicEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "334647726")) {
            return ((Boolean) $ipChange.ipc$dispatch("334647726", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_at_status_by_topic_1007_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isDelMenuOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "142416095")) {
            return ((Boolean) $ipChange.ipc$dispatch("142416095", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("del_menu_opt_0828_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isForwardMsgOptV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-624857851")) {
            return ((Boolean) $ipChange.ipc$dispatch("-624857851", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("forward_msg_opt_v2_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMemberShowPersonStatusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-270359400")) {
            return ((Boolean) $ipChange.ipc$dispatch("-270359400", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_member_show_person_status_1026_android");
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isSceneContextMonitorEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1385919362")) {
            return ((Boolean) $ipChange.ipc$dispatch("1385919362", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("scene_context_monitor_android", true, true);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isTaopaiCameraV2UpgradeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1162500418")) {
            return ((Boolean) $ipChange.ipc$dispatch("1162500418", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "taopai_camera_v2_upgrade_v2_android", false, true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isFixChatDragIm2ImEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "230804687")) {
            return ((Boolean) $ipChange.ipc$dispatch("230804687", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_chat_drag_im2im_android", true, true);
    }

    /**
     * ifFilter true but defValue false.
     */
    public static boolean isAudioContinueEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1269012587")) {
            return ((Boolean) $ipChange.ipc$dispatch("1269012587", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("audio_continue_android", true, false);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isDisableAutofillEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1883150014")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1883150014", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("disable_autofill_1026_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isForwardDialogPreviewEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-3683280")) {
            return ((Boolean) $ipChange.ipc$dispatch("-3683280", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("forward_dialog_preview_android");
    }

    /**
     * Same call as isChatOptEnabled.
     */
    public static boolean isChatOptEnabledCompat() {
        if (AndroidInstantRuntime.support($ipChange, "1060079408")) {
            return ((Boolean) $ipChange.ipc$dispatch("1060079408", new Object[0])).booleanValue();
        }
        return ChatOptSwitch.isEnabled(true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isScreenshotFixV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-632025526")) {
            return ((Boolean) $ipChange.ipc$dispatch("-632025526", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("screenshot_fix_1026_v2_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isUpgradeNormalGroupToExtGroupEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1390094911")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1390094911", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_upgrade_normal_group_to_ext_group_android");
    }

    /**
     * Module "mail", ifFilter and defValue false.
     */
    public static boolean isMailConversationJumpMailListEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "304454587")) {
            return ((Boolean) $ipChange.ipc$dispatch("304454587", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("mail", "adapter_mail_conversation_jump_mail_list", false, false);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isFixDingkitbarDocShowStatusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-588495959")) {
            return ((Boolean) $ipChange.ipc$dispatch("-588495959", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_dingkitbar_doc_show_status_android", true, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isAutoAudio2TextReminderEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-10982678")) {
            return ((Boolean) $ipChange.ipc$dispatch("-10982678", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_auto_audio2text_reminder_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isDisplayNickCombineEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1282851164")) {
            return ((Boolean) $ipChange.ipc$dispatch("1282851164", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("display_nick_combine_android");
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isMessageFineCardForwardV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "994646770")) {
            return ((Boolean) $ipChange.ipc$dispatch("994646770", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("message_fine_card_forward_v2_android", false, false);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isMarkdownBubbleBtnEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1207490314")) {
            return ((Boolean) $ipChange.ipc$dispatch("1207490314", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("markdown_bubble_btn_android", false, false);
    }

    /**
     * Either the "im" key (ifFilter false, defValue true) or the ConfigInterface flag (default
     * false). The ConfigInterface flag is read only when the "im" key resolves false.
     */
    public static boolean isScreenShotShareEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2009704832")) {
            return ((Boolean) $ipChange.ipc$dispatch("2009704832", new Object[0])).booleanValue();
        } else if (!isImConfigEnabled("screen_shot_share_android", false, true) && !ConfigInterface.getInstance().getBoolean(ConfigKey.SCREEN_SHOT_SHARE, false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Search module flag, with the module name taken from Module.SEARCH.getValue().
     */
    public static boolean isUpgradeSearchUiEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1576231201")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1576231201", new Object[0])).booleanValue();
        }
        // ifFilter false, defValue true.
        return GaeaConfigInterface.getInstance().getBoolean(com.alibaba.android.dingtalk.config.base.constant.Module.SEARCH.getValue(), "is_upgrade_search_ui_1116_android", false, true);
    }

    /**
     * ifFilter true but defValue false.
     */
    public static boolean isFixEncryptVideoFileNameErrorEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-616257014")) {
            return ((Boolean) $ipChange.ipc$dispatch("-616257014", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_encrypt_video_file_name_error_android", true, false);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isAutoDeleteFileOptV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1774536864")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1774536864", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("auto_delete_file_opt_v2_android", true, true);
    }

    /**
     * Gray state as ifFilter but defValue false.
     */
    public static boolean isDoLaterUnreadFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-490044159")) {
            return ((Boolean) $ipChange.ipc$dispatch("-490044159", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("do_later_unread_fix_0907_android", ImGrayEnv.isGrayEnv(), false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isGroupFrozenV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1417842803")) {
            return ((Boolean) $ipChange.ipc$dispatch("1417842803", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("group_frozen_v3_android");
    }

    /**
     * Three-argument "im" read with default false.
     */
    public static boolean isMiniAppShareCardTypeV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1435344040")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1435344040", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "mini_app_share_card_type_v2_android", false);
    }

    /**
     * GaeaConfigKey flag with default true.
     */
    public static boolean isSearchRecommendGroupMemberV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1690213205")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1690213205", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SEARCH_RECOMMEND_GROUP_MEMBER_V3, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isUpgradeSettingToPicEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "483828682")) {
            return ((Boolean) $ipChange.ipc$dispatch("483828682", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_upgrade_setting_to_pic_0525_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isChatGroupSettingsBotsCacheEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-668983202")) {
            return ((Boolean) $ipChange.ipc$dispatch("-668983202", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.CHAT_GROUP_SETTINGS_BOTS_CACHE_ENABLE, false);
    }

    /**
     * Reads "im" directly rather than through isImConfigEnabled, with gray state as ifFilter and
     * defValue true; the key is a non-empty literal, so the empty-key check would not change the
     * outcome.
     */
    public static boolean isFixGroupMemberRecycleEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1627579715")) {
            return ((Boolean) $ipChange.ipc$dispatch("1627579715", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "fix_group_member_recycle", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isBottomSheetScreenSwitchOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-205546185")) {
            return ((Boolean) $ipChange.ipc$dispatch("-205546185", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_bottom_sheet_screen_switch_opt_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isTaopaiSdkFullScreenOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "244983361")) {
            return ((Boolean) $ipChange.ipc$dispatch("244983361", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("taopai_sdk_full_screen_opt_android");
    }

    /**
     * Three-argument "im" read with default true.
     */
    public static boolean isMiniAppShareCardInCurrentEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2025568850")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2025568850", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "mini_app_share_card_in_current_android", true);
    }

    /**
     * True when the device supports either the emotion guide or emotion recommendations.
     * Recommendations are checked only when the guide is unsupported; no config is read here.
     */
    public static boolean isEmotionFeatureSupported() {
        if (AndroidInstantRuntime.support($ipChange, "1342914568")) {
            return ((Boolean) $ipChange.ipc$dispatch("1342914568", new Object[0])).booleanValue();
        } else if (DisplayUtils2.isEmotionGuideSupported() || DisplayUtils2.isEmotionRecommendSupported()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gray state as ifFilter, defValue true; the key ends in _enabled, not _android.
     */
    public static boolean isUrlDispatchOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1591312475")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1591312475", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_url_dispatch_opt_enabled", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isChatEventHandlerUsePluginEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1811810657")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1811810657", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("chat_event_handler_use_plugin_android", true, true);
    }

    /**
     * Module "general" with the debug state, not the gray state, as ifFilter, and defValue true.
     */
    public static boolean isFixRealmAndGuideCarouselEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1907320985")) {
            return ((Boolean) $ipChange.ipc$dispatch("1907320985", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_realm_and_guide_carousel", ImGrayEnv.isDebugEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSecretChatDialogEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1292233988")) {
            return ((Boolean) $ipChange.ipc$dispatch("1292233988", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("secret_chat_dialog_enable_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isDragOpt1207Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1737068821")) {
            return ((Boolean) $ipChange.ipc$dispatch("1737068821", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("drag_opt_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isFuncAccountClosePushSysMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1292150204")) {
            return ((Boolean) $ipChange.ipc$dispatch("1292150204", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_CLOSE_PUSH_SYS_MSG, false);
    }

    /**
     * Delegates to ChatFeatureSwitch.
     */
    public static boolean isMessageOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-34714990")) {
            return ((Boolean) $ipChange.ipc$dispatch("-34714990", new Object[0])).booleanValue();
        }
        return ChatFeatureSwitch.isMessageOptEnabled();
    }

    /**
     * Needs both GrayConfigUtil's multi-skin selection and the "im" key (default false). The key
     * is read only when the first is on.
     */
    public static boolean isSelectEmotionMultiSkinGrayEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "26222596")) {
            return ((Boolean) $ipChange.ipc$dispatch("26222596", new Object[0])).booleanValue();
        } else if (!GrayConfigUtil.isEmotionMultiSkinSelectEnabled() || !GaeaConfigInterface.getInstance().getBoolean("im", "select_emotion_dialog_multi_skin_gray_android", false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Delegates to NavigationUtils; reports navigation bar state rather than a config value.
     */
    public static boolean isNavigationBarVisible() {
        if (AndroidInstantRuntime.support($ipChange, "1694736009")) {
            return ((Boolean) $ipChange.ipc$dispatch("1694736009", new Object[0])).booleanValue();
        }
        return NavigationUtils.isNavigationBarVisible();
    }

    /**
     * Module "im" read directly, ifFilter false, defValue true.
     */
    public static boolean isCreateGroupUrlOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1309387403")) {
            return ((Boolean) $ipChange.ipc$dispatch("1309387403", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "create_group_url_opt_android", false, true);
    }

    /**
     * Module "general", gray state as ifFilter, defValue true.
     */
    public static boolean isFixOpenDingKitPanelCoveredEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1602119957")) {
            return ((Boolean) $ipChange.ipc$dispatch("1602119957", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_open_ding_kit_panel_covered", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSecretChatShieldV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "76407448")) {
            return ((Boolean) $ipChange.ipc$dispatch("76407448", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("secret_chat_shield_switch_v2");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isDxNavToKeyboardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1701629403")) {
            return ((Boolean) $ipChange.ipc$dispatch("1701629403", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("dx_nav_to_keyboard_or_voice2text_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isFuncAccountV3NoticeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1622050277")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1622050277", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_V3_NOTICE, false);
    }

    /**
     * Returns false unless a dispatch handler supplies a value, like isReservedFlagDisabled.
     */
    public static boolean isReservedFlagDisabled2() {
        if (AndroidInstantRuntime.support($ipChange, "1186391810")) {
            return ((Boolean) $ipChange.ipc$dispatch("1186391810", new Object[0])).booleanValue();
        }
        return false;
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNewStreamRpcBatchProfileEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "569373051")) {
            return ((Boolean) $ipChange.ipc$dispatch("569373051", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_NEW_STREAM_RPC_BATCH_PROFILE, false);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isDisableChatMsgSplitScreenEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "511004653")) {
            return ((Boolean) $ipChange.ipc$dispatch("511004653", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "disable_chatmsg_split_screen_android", false, true);
    }

    /**
     * Module "im" read directly, gray state as ifFilter, defValue true.
     */
    public static boolean isFixQuickPraiseNotShownEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "590770510")) {
            return ((Boolean) $ipChange.ipc$dispatch("590770510", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "fix_quick_praise_not_shown", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSecretChatShieldAnnouncementEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "528914646")) {
            return ((Boolean) $ipChange.ipc$dispatch("528914646", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("secret_chat_shield_announcement_switch");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isAddAppDynamicEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "724835386")) {
            return ((Boolean) $ipChange.ipc$dispatch("724835386", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("add_app_dynamic_enable_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isFuncAccountV3OfflineWorkEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "305931525")) {
            return ((Boolean) $ipChange.ipc$dispatch("305931525", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_V3_OFFLINE_WORK, false);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isMsgBizNotifySettingV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "82651012")) {
            return ((Boolean) $ipChange.ipc$dispatch("82651012", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("msg_biz_notify_setting_v2_android", false, false);
    }

    /**
     * Either the "im" key (defValue true) or the ConfigInterface flag (default false). The second
     * is read only when the first resolves false.
     */
    public static boolean isEmotionLoadByUrlEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1998492409")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1998492409", new Object[0])).booleanValue();
        } else if (!isImConfigEnabled("emotion_load_by_url_android", false, true) && !ConfigInterface.getInstance().getBoolean(ConfigKey.EMOTION_LOAD_BY_URL, false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Two-level delegation: isEduGroupConversation, then EduGroupUtils.isEduGroup, so both methods
     * give the same answer.
     */
    public static boolean isEduGroupForConversation(Conversation conversation) {
        if (AndroidInstantRuntime.support($ipChange, "1167869546")) {
            return ((Boolean) $ipChange.ipc$dispatch("1167869546", new Object[]{conversation})).booleanValue();
        }
        return isEduGroupConversation(conversation);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isDingkitPanelDragEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-302422071")) {
            return ((Boolean) $ipChange.ipc$dispatch("-302422071", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_im_dingkit_panel_drag_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isFixRemoveMemberOptionEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "744270506")) {
            return ((Boolean) $ipChange.ipc$dispatch("744270506", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_remove_member_option_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Either the "im" key (defValue true) or the MainModuleInterface "im" flag (default false).
     * The latter is read only when the first resolves false.
     */
    public static boolean isBurnChatOptimizeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1707028081")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1707028081", new Object[0])).booleanValue();
        } else if (!isImConfigEnabled("burn_chat_optimize_android", false, true) && !MainModuleInterface.getInstance().getBooleanConfig("im", "burn_chat_optimize", false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isChatEducationFloatBtnCloseEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1756378703")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1756378703", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("chat_education_float_btn_close_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isFuncAccountV3OrgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1041423691")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1041423691", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.FUNC_ACCOUNT_V3_ORG, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isMsgCategorySupportV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-59174746")) {
            return ((Boolean) $ipChange.ipc$dispatch("-59174746", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("msg_category_support_v2_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isServiceGroupQuickOperateMenuEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "430385177")) {
            return ((Boolean) $ipChange.ipc$dispatch("430385177", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("service_group_show_quick_operate_menu_android");
    }

    /**
     * Gray state as ifFilter but defValue false.
     */
    public static boolean isUserLinkStyleUnifiedEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "145422128")) {
            return ((Boolean) $ipChange.ipc$dispatch("145422128", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("user_link_style_unified_android", ImGrayEnv.isGrayEnv(), false);
    }

    /**
     * Inverted remote switch.
     */
    public static boolean isPhoneSmsDingDisabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1953579039")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1953579039", new Object[0])).booleanValue();
        }
        // Negates the remote switch, whose default is true, so the method returns false unless the
        // switch is explicitly off.
        return !ImRemoteSwitch.INSTANCE.getBoolean("im_is_phone_sms_ding_enable", true);
    }

    /**
     * ifFilter true but defValue false.
     */
    public static boolean isFixSafeGroupFilePreviewNoMenusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "238321404")) {
            return ((Boolean) $ipChange.ipc$dispatch("238321404", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_safe_group_file_preview_no_menus_android", true, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSecretChatShieldWhiteEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1004127284")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1004127284", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("secret_chat_shield_white");
    }

    /**
     * Per-org answer for the org id cid.
     */
    public static boolean isEduMsgAllShowReadEnabled(long cid) {
        if (AndroidInstantRuntime.support($ipChange, "1409164668")) {
            // cid is boxed as a Long for the dispatch handler.
            return ((Boolean) $ipChange.ipc$dispatch("1409164668", new Object[]{Long.valueOf(cid)})).booleanValue();
        }
        // Negates the org's disable flag, whose default is false, so an org without that flag set
        // gets true.
        return !GaeaConfigInterface.getInstance().getBooleanForOrg(GaeaConfigKey.EDU_MSG_ALL_SHOW_READ_DISABLE, cid, false);
    }

    /**
     * DeviceUtils alone decides.
     */
    public static boolean isEmotionGroupEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1222250333")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1222250333", new Object[0])).booleanValue();
        }
        return DeviceUtils.isEmotionGroupEnabled();
    }

    /**
     * ifFilter true but defValue false.
     */
    public static boolean isMsgFileContentStatusCheckEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1474128641")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1474128641", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("msg_enable_file_content_status_check_android", true, false);
    }

    /**
     * True when either the all-card or the single-card recommendation switch is on.
     */
    public static boolean isCategoryRecommendEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1688921589")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1688921589", new Object[0])).booleanValue();
        }
        // The all-card switch is checked first; the single-card switch is read only when it is
        // off.
        if (!isCategoryAllRecommendCardEnabled()) {
            return isCategorySingleRecommendCardEnabled();
        }
        return true;
    }

    /**
     * Delegates to RichTextSwitch.
     */
    public static boolean isRichTextRenderEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-449111531")) {
            return ((Boolean) $ipChange.ipc$dispatch("-449111531", new Object[0])).booleanValue();
        }
        return RichTextSwitch.isRichTextRenderEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isProximitySensorDisabledOnPad() {
        if (AndroidInstantRuntime.support($ipChange, "1048477807")) {
            return ((Boolean) $ipChange.ipc$dispatch("1048477807", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("disable_proximity_sensor_on_pad_android", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isStickSearchBarHintFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1248067877")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1248067877", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_stick_search_bar_hint_android", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isCardMsgWatermarkEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-525468896")) {
            return ((Boolean) $ipChange.ipc$dispatch("-525468896", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("card_msg_watermark_enable_android", false, true);
    }

    /**
     * Reads the AppStrings flag through ConfigFlags with default true; isShowSmartGroupAltEnabled
     * makes the identical call.
     */
    public static boolean isShowSmartGroupEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2049542770")) {
            return ((Boolean) $ipChange.ipc$dispatch("2049542770", new Object[0])).booleanValue();
        }
        return ConfigFlags.getBoolean(AppStrings.is_show_smart_group, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isGroupAiSummaryV3Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1502575433")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1502575433", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("group_ai_summary_v3_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMsgExternalArchiveEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1764265632")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1764265632", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("msg_external_archive_0907_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isRealmVoiceAssistantEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-691213874")) {
            return ((Boolean) $ipChange.ipc$dispatch("-691213874", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.REALM_VOICE_ASSISTANT_ENABLE, false);
    }

    /**
     * Module "im" read directly with gray state as ifFilter and defValue true, so this disable
     * flag is on unless config turns it off.
     */
    public static boolean isShoppingChatDisabled() {
        if (AndroidInstantRuntime.support($ipChange, "445107282")) {
            return ((Boolean) $ipChange.ipc$dispatch("445107282", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "disable_shopping_chat_function_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isFixStickyChatButtonEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-409796356")) {
            return ((Boolean) $ipChange.ipc$dispatch("-409796356", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_sticky_chat_button_0828_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isCardPreloadRenderAsyncEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "957199302")) {
            return ((Boolean) $ipChange.ipc$dispatch("957199302", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("card_preload_render_async_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isEmbraceUploadLocalFileTipsEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "921588131")) {
            return ((Boolean) $ipChange.ipc$dispatch("921588131", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_embrace_upload_local_file_tips_android");
    }

    /**
     * Identical call to isShowSmartGroupEnabled.
     */
    public static boolean isShowSmartGroupAltEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-714707935")) {
            return ((Boolean) $ipChange.ipc$dispatch("-714707935", new Object[0])).booleanValue();
        }
        return ConfigFlags.getBoolean(AppStrings.is_show_smart_group, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isMsgMoreMenuReportEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "454122064")) {
            return ((Boolean) $ipChange.ipc$dispatch("454122064", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_msg_more_menu_report_enable_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isShareLocationPadFixedEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1811353497")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1811353497", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("share_location_pad_fixed_android");
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isVideoSendLimitBroadenOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-412545258")) {
            return ((Boolean) $ipChange.ipc$dispatch("-412545258", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("video_send_limit_broaden_opt_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isEmojiEllipsizeEndOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "73596129")) {
            return ((Boolean) $ipChange.ipc$dispatch("73596129", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("emoji_ellipsize_end_opt_android");
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isFixTouchAreaFoldableEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-48057220")) {
            return ((Boolean) $ipChange.ipc$dispatch("-48057220", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("fix_touch_area_judge_in_foldable_device_android", true, true);
    }

    /**
     * Also consulted first by isCategoryRecommendEnabled.
     */
    public static boolean isCategoryAllRecommendCardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1825082614")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1825082614", new Object[0])).booleanValue();
        }
        // ifFilter false, defValue true.
        return isImConfigEnabled("category_all_recommend_card_1207_android", false, true);
    }

    /**
     * Delegates to ChatFeatureSwitch.
     */
    public static boolean isEmotionOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1114117147")) {
            return ((Boolean) $ipChange.ipc$dispatch("1114117147", new Object[0])).booleanValue();
        }
        return ChatFeatureSwitch.isEmotionOptEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isGroupMemberExceptionAlarmEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1967248129")) {
            return ((Boolean) $ipChange.ipc$dispatch("1967248129", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("group_member_exception_alarm_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMsgShowReadStatusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1456031921")) {
            return ((Boolean) $ipChange.ipc$dispatch("1456031921", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("msg_show_read_status_0525_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isShortcutOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-392646823")) {
            return ((Boolean) $ipChange.ipc$dispatch("-392646823", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("shortcut_0307_opt_android", false, true);
    }

    /** The members' (VIP) emotions: the IM gray "plugin_f_android" (no source names it). */
    public static boolean isPluginFEnabled() {
        // No dispatch check precedes this read, so a handler in $ipChange cannot replace the
        // answer.
        return ImGrayEnv.isOn("plugin_f_android");
    }

    /**
     * Also consulted by isVipTextEmotionDisplayEnabled as its fallback.
     */
    public static boolean isVipTextEmotionEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-28173188")) {
            return ((Boolean) $ipChange.ipc$dispatch("-28173188", new Object[0])).booleanValue();
        }
        return DeviceUtils.isVipTextEmotionEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isBurnChatForWhiteEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "614440822")) {
            return ((Boolean) $ipChange.ipc$dispatch("614440822", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_burn_chat_for_white_android", false, true);
    }

    /**
     * Needs category expansion on and the animation-disable key off.
     */
    public static boolean isCategoryExpandableEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "167773770")) {
            return ((Boolean) $ipChange.ipc$dispatch("167773770", new Object[0])).booleanValue();
        } else if (!isCategoryExpandEnabled() || isImConfigEnabled("category_expandable_anim_disable_android", false, true)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isEmotionPatternFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1350256905")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1350256905", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("emotion_pattern_fix_1116_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isSettingV3MsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1392046773")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1392046773", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_setting_v3_msg_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isShowAtPageHeaderJumpEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1372032036")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1372032036", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("show_at_page_header_jump_android");
    }

    /**
     * True when the "im" key (ifFilter and defValue true) is on or, failing that, the device
     * reports VIP text emotion.
     */
    public static boolean isVipTextEmotionDisplayEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "958391531")) {
            return ((Boolean) $ipChange.ipc$dispatch("958391531", new Object[0])).booleanValue();
        } else if (!isImConfigEnabled("vip_text_emotion_display_1207_android", true, true) && !isVipTextEmotionEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isImConfCallMsgOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1809789194")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1809789194", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_im_conf_call_msg_opt_android");
    }

    /**
     * Gate for isCategoryExpandableEnabled.
     */
    public static boolean isCategoryExpandEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1070362108")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1070362108", new Object[0])).booleanValue();
        }
        // ifFilter false, defValue true.
        return isImConfigEnabled("category_expand_enable_android", false, true);
    }

    /**
     * Delegates to isMemberListItemViewOptEnabled, as does isMemberListItemViewSecondEnabled.
     */
    public static boolean isMemberListItemViewAltEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2063287959")) {
            return ((Boolean) $ipChange.ipc$dispatch("2063287959", new Object[0])).booleanValue();
        }
        return isMemberListItemViewOptEnabled();
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMsgUnreadShowPersonStatusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1963267064")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1963267064", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_msg_unread_show_person_status_1116_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isShowMenuFirstV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "562061477")) {
            return ((Boolean) $ipChange.ipc$dispatch("562061477", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("show_menu_first_v2_android");
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isChatWatermarkFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1089533761")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1089533761", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("chat_watermark_fix_1007_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Shorthand used throughout this class: fixes ifFilter to false and defValue to true, so a
     * switch read this way is on unless config turns it off. An empty key still gives false
     * through isImConfigEnabled.
     */
    public static boolean isImSwitchEnabled(String conf) {
        if (AndroidInstantRuntime.support($ipChange, "-2079793224")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2079793224", new Object[]{conf})).booleanValue();
        }
        return isImConfigEnabled(conf, false, true);
    }

    /**
     * Delegates to ChatFeatureSwitch.
     */
    public static boolean isCategoryOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1538940314")) {
            return ((Boolean) $ipChange.ipc$dispatch("1538940314", new Object[0])).booleanValue();
        }
        return ChatFeatureSwitch.isCategoryOptEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isDynamicEmotionHitStatisticsEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-800536507")) {
            return ((Boolean) $ipChange.ipc$dispatch("-800536507", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_enable_dynamic_emotion_hit_statistics_android", false, true);
    }

    /**
     * Conversation eligibility test with no config read.
     */
    public static boolean isGroupConvEligible(Conversation conversation) {
        if (AndroidInstantRuntime.support($ipChange, "-47559161")) {
            return ((Boolean) $ipChange.ipc$dispatch("-47559161", new Object[]{conversation})).booleanValue();
        } else if (!ConversationKind.isGroupConversation(conversation) || ConversationUtils.isExcludedConversation(conversation)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isMultiLinkMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1074266981")) {
            return ((Boolean) $ipChange.ipc$dispatch("1074266981", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("multi_link_msg_enable_android", true, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isShowNpsByAddMemberEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-194923738")) {
            return ((Boolean) $ipChange.ipc$dispatch("-194923738", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("show_nps_by_add_member_enable_android", false, true);
    }

    /**
     * The fixed-key form of the weex switch: gray state as ifFilter, defValue false.
     */
    public static boolean isWeexDeprecated1207Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1792561539")) {
            return ((Boolean) $ipChange.ipc$dispatch("1792561539", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_weex_deprecate_1207_android", ImGrayEnv.isGrayEnv(), false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isDmojiTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "137307165")) {
            return ((Boolean) $ipChange.ipc$dispatch("137307165", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_dmoji_trace_android", false, true);
    }

    /**
     * Fallback consulted by isCategoryRecommendEnabled when the all-card switch is off.
     */
    public static boolean isCategorySingleRecommendCardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "380340563")) {
            return ((Boolean) $ipChange.ipc$dispatch("380340563", new Object[0])).booleanValue();
        }
        // ifFilter false, defValue true.
        return isImConfigEnabled("category_single_recommend_card_1026_android", false, true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isFixRefreshGroupCategoryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1103086145")) {
            return ((Boolean) $ipChange.ipc$dispatch("1103086145", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_enable_fix_refresh_group_category_when_switch_mute_android", true, true);
    }

    /**
     * Reads through ContactInterface.getBooleanConfig with default false, not through the Gaea
     * config.
     */
    public static boolean isGroupCustomApnSoundEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1926295222")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1926295222", new Object[0])).booleanValue();
        }
        return ContactInterface.getInstance().getBooleanConfig("im_group_custom_apn_sound_enabled", false);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isMultiSelectOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1682230088")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1682230088", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("multi_select_opt_1027_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isShowNpsByMenuEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1622636398")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1622636398", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("show_nps_by_menu_enable_android", false, true);
    }

    /**
     * DeviceUtils alone decides.
     */
    public static boolean isEmotionSyncEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "70537626")) {
            return ((Boolean) $ipChange.ipc$dispatch("70537626", new Object[0])).booleanValue();
        }
        return DeviceUtils.isEmotionSyncEnabled();
    }

    /**
     * Returns the raw config string; callers parse it.
     */
    public static String getVideoSendFfCrf() {
        if (AndroidInstantRuntime.support($ipChange, "-1934044728")) {
            return (String) $ipChange.ipc$dispatch("-1934044728", new Object[0]);
        }
        // Module "im" with default "27" and the fourth argument true, the position
        // getImConfigString names ignoreCache.
        return GaeaConfigInterface.getInstance().getString("im", "video_send_ff_crf_android", "27", true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isCategoryTabAnimatorEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1592960517")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1592960517", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("category_tab_animator_1026_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isForwardPageNewUiV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "42451763")) {
            return ((Boolean) $ipChange.ipc$dispatch("42451763", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_forward_page_new_ui_v2_android", false, true);
    }

    /**
     * Conversation-level form of the group role check.
     */
    public static boolean isGroupRoleFeatureEnabledForConversation(Conversation conversation) {
        if (AndroidInstantRuntime.support($ipChange, "1890892454")) {
            return ((Boolean) $ipChange.ipc$dispatch("1890892454", new Object[]{conversation})).booleanValue();
        }
        // Reads GROUP_ROLE_FEATURE_ENABLE with default true, whereas isGroupRoleFeatureEnabled
        // reads the same key with default false; the answer does not depend on the conversation
        // value.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_FEATURE_ENABLE, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNewCreateGroupAndCoolAppEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1433498388")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1433498388", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NEW_CREATE_GROUP_AND_COOL_APP, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isShowNpsByMoreMemberEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1086068642")) {
            return ((Boolean) $ipChange.ipc$dispatch("1086068642", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("show_nps_by_more_member_enable_android", false, true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isWelcomeColleagueEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1513138856")) {
            return ((Boolean) $ipChange.ipc$dispatch("1513138856", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("welcome_colleague_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isEmotionOldDataCheckEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1092313725")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1092313725", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_emotion_old_data_check_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isCategoryComparatorFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "735985134")) {
            return ((Boolean) $ipChange.ipc$dispatch("735985134", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_category_comparator_fix_android");
    }

    /**
     * Same key and default as isSettingV3LayoutEnabled, so the two always agree.
     */
    public static boolean isSettingV3LayoutEnabled2() {
        if (AndroidInstantRuntime.support($ipChange, "-780403583")) {
            return ((Boolean) $ipChange.ipc$dispatch("-780403583", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_SETTING_V3_LAYOUT, false);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isGroupRoleSysMsgCombineEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1826187264")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1826187264", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.GROUP_ROLE_SYS_MSG_COMBINE, false);
    }

    /**
     * Module "mail", ifFilter and defValue false.
     */
    public static boolean isNewMailConversationEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1625304673")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1625304673", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("mail", "new_mail_conversation_enable", false, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isShowProcessLaterPageHeaderJumpEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1883389938")) {
            return ((Boolean) $ipChange.ipc$dispatch("1883389938", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("show_process_later_page_header_jump_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isVideoSendEncodeJsapiOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "633039239")) {
            return ((Boolean) $ipChange.ipc$dispatch("633039239", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("video_send_encode_jsapi_opt_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isEmotionOldDataCleanEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1839023966")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1839023966", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_emotion_old_data_clean_android");
    }

    /**
     * Delegates to ChatFeatureSwitch.
     */
    public static boolean isCardOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1117524836")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1117524836", new Object[0])).booleanValue();
        }
        return ChatFeatureSwitch.isCardOptEnabled();
    }

    /**
     * ifFilter false, defValue true; the key has no _android suffix.
     */
    public static boolean isChatTurnFlashMinutesEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-283148509")) {
            return ((Boolean) $ipChange.ipc$dispatch("-283148509", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_im_chat_turn_flash_minutes", false, true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isGroupSettingNewStyleEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1877653876")) {
            return ((Boolean) $ipChange.ipc$dispatch("1877653876", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("group_setting_new_style_enable_android", true, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNewMessageFavoriteSupported() {
        if (AndroidInstantRuntime.support($ipChange, "-764917274")) {
            return ((Boolean) $ipChange.ipc$dispatch("-764917274", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NEW_MESSAGE_FAVORITE_SUPPORT_0422, false);
    }

    /**
     * Either the IM switch (defValue true) or the ConfigInterface flag (default false). The second
     * is read only when the switch resolves false.
     */
    public static boolean isStackFromBottomOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "714132035")) {
            return ((Boolean) $ipChange.ipc$dispatch("714132035", new Object[0])).booleanValue();
        } else if (!isImSwitchEnabled("show_stack_from_bottom_opt_android") && !ConfigInterface.getInstance().getBoolean(ConfigKey.CHAT_LISTVIEW_STACK_FROM_BOTTOM_OPT, false)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Module "im" read directly, gray state as ifFilter, defValue true.
     */
    public static boolean isMdEmojiOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-190199817")) {
            return ((Boolean) $ipChange.ipc$dispatch("-190199817", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "md_emoji_opt_1116_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isEnterpriseGroupBelongExposureEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-126552143")) {
            return ((Boolean) $ipChange.ipc$dispatch("-126552143", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("enable_enterprise_group_belong_exposure_v2_android", false, true);
    }

    /**
     * Returns "" when the key is unset, so callers must handle an empty URL string.
     */
    public static String getImNewRobotManageUrl() {
        if (AndroidInstantRuntime.support($ipChange, "-1469824526")) {
            return (String) $ipChange.ipc$dispatch("-1469824526", new Object[0]);
        }
        return GaeaConfigInterface.getInstance().getString("im", "im_new_robot_manage_url_config_mobile", "");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isChatAvatarDoubleClickEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1459809012")) {
            return ((Boolean) $ipChange.ipc$dispatch("1459809012", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("chat_avatar_double_click_1007_android");
    }

    /**
     * Delegates to isMemberListItemViewOptEnabled.
     */
    public static boolean isMemberListItemViewSecondEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1362204761")) {
            return ((Boolean) $ipChange.ipc$dispatch("1362204761", new Object[0])).booleanValue();
        }
        return isMemberListItemViewOptEnabled();
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isGroupTagTraceOpenEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-947657176")) {
            return ((Boolean) $ipChange.ipc$dispatch("-947657176", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("group_tag_trace_open_android", false, true);
    }

    /**
     * IM switch with defValue true; a different key from the string read by
     * getImNewRobotManageUrl.
     */
    public static boolean isImNewRobotManageUrlMobileEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1539259654")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1539259654", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("im_new_robot_manage_url_mobile");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isShowVoiceOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2084085337")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2084085337", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("is_show_voice_opt_0908_android");
    }

    /**
     * Three-argument "im" read with default false.
     */
    public static boolean isReceivedFileCheckStatusEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-673270937")) {
            return ((Boolean) $ipChange.ipc$dispatch("-673270937", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "show_check_status_received_file_android", false);
    }

    /**
     * DeviceUtils alone decides.
     */
    public static boolean isEmotionTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1266429860")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1266429860", new Object[0])).booleanValue();
        }
        return DeviceUtils.isEmotionTraceEnabled();
    }

    /**
     * Module "general", three-argument read with default true.
     */
    public static boolean isOrgWikiPersonalEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1859699760")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1859699760", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "org_wiki_personal_enable", true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isLoadEmotionBitmapOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-509660517")) {
            return ((Boolean) $ipChange.ipc$dispatch("-509660517", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("load_emotion_bitmap_opt_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Target of isMemberListItemViewAltEnabled and isMemberListItemViewSecondEnabled.
     */
    public static boolean isMemberListItemViewOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1775531588")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1775531588", new Object[0])).booleanValue();
        }
        // ifFilter true but defValue false.
        return isImConfigEnabled("member_list_item_view_opt_android", true, false);
    }

    /**
     * Delegates to TaskInterface; no IM config is read.
     */
    public static boolean isTaskInterfaceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-853199916")) {
            return ((Boolean) $ipChange.ipc$dispatch("-853199916", new Object[0])).booleanValue();
        }
        return TaskInterface.getInstance().isTaskEnabled();
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNewSelfBuildGroupOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1411937216")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1411937216", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NEW_SELF_BUILD_GROUP_OPT, false);
    }

    /**
     * Module "im", ifFilter true, defValue true.
     */
    public static boolean isO2OCoolAppEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-866961535")) {
            return ((Boolean) $ipChange.ipc$dispatch("-866961535", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "o2o_cool_app_android", true, true);
    }

    /**
     * IM switch with defValue true; isQuickOperateOrgIdOptV2EnabledAlt reads the _v2 key instead.
     */
    public static boolean isQuickOperateOrgIdOptV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1105443317")) {
            return ((Boolean) $ipChange.ipc$dispatch("1105443317", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("quick_operate_org_id_opt_android");
    }

    /**
     * Module "im", ifFilter false, defValue true.
     */
    public static boolean isGroupMemberDisplayOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-528003285")) {
            return ((Boolean) $ipChange.ipc$dispatch("-528003285", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_group_member_display_opt_android", false, true);
    }

    /**
     * Returns "" when unset.
     */
    public static String getImPanelDocUrlConfig() {
        if (AndroidInstantRuntime.support($ipChange, "-845344661")) {
            return (String) $ipChange.ipc$dispatch("-845344661", new Object[0]);
        }
        // Module "doc" with the fourth argument true, the ignoreCache position in
        // getImConfigString.
        return GaeaConfigInterface.getInstance().getString("doc", "im_panel_doc_url_config", "", true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isChatFoldOpt1207Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "423869698")) {
            return ((Boolean) $ipChange.ipc$dispatch("423869698", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("chat_fold_opt_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * The first key defaults to true; the v2 method is consulted only when it resolves false, and
     * it also defaults to true.
     */
    public static boolean isSearchIntentRecognizeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1548436307")) {
            return ((Boolean) $ipChange.ipc$dispatch("1548436307", new Object[0])).booleanValue();
        } else if (GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SEARCH_ENABLE_INTENT_RECOGNIZE, true) || isSearchIntentRecognizeV2Enabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also used as the fallback for isSearchIntentRecognizeEnabled.
     */
    public static boolean isSearchIntentRecognizeV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "2031310007")) {
            return ((Boolean) $ipChange.ipc$dispatch("2031310007", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.SEARCH_ENABLE_INTENT_RECOGNIZE_V2, true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isGroupUpdateOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-698363125")) {
            return ((Boolean) $ipChange.ipc$dispatch("-698363125", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("group_update_opt_android", false, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isNormalGroupCreateOrgV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "539565315")) {
            return ((Boolean) $ipChange.ipc$dispatch("539565315", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("normal_group_create_org_v2_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSingleChatRecommendEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-274479520")) {
            return ((Boolean) $ipChange.ipc$dispatch("-274479520", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("single_chat_recommend_1007_android");
    }

    /**
     * IM switch on the _v2 key, defValue true.
     */
    public static boolean isQuickOperateOrgIdOptV2EnabledAlt() {
        if (AndroidInstantRuntime.support($ipChange, "1516808921")) {
            return ((Boolean) $ipChange.ipc$dispatch("1516808921", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("quick_operate_org_id_opt_v2_android");
    }

    /**
     * Module "live", ifFilter and defValue false.
     */
    public static boolean isGroupScheduleEntryV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1570549183")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1570549183", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("live", "enable_group_schedule_entry_v2_android", false, false);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isGroupWorkBenchEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1459559093")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1459559093", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("group_work_bench_0506_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNotificationDesSupportMoreMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-749602742")) {
            return ((Boolean) $ipChange.ipc$dispatch("-749602742", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFICATION_DES_SUPPORT_MORE_MSG, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isSmartCategoryOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1077471212")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1077471212", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("smart_category_0307_opt_android", false, true);
    }

    /**
     * ifFilter true, defValue true.
     */
    public static boolean isRemoveChatMenuBackupLogicEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-97073007")) {
            return ((Boolean) $ipChange.ipc$dispatch("-97073007", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("remove_chat_menu_backup_logic_android", true, true);
    }

    /**
     * IM switch with defValue true; the key has no _android suffix.
     */
    public static boolean isHwConfControlBannerEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-687754465")) {
            return ((Boolean) $ipChange.ipc$dispatch("-687754465", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("hw_conf_control_banner_enable_v2");
    }

    /**
     * Needs both DeviceUtils' input span support and the IM switch.
     */
    public static boolean isInputAtSpanEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1388083149")) {
            return ((Boolean) $ipChange.ipc$dispatch("1388083149", new Object[0])).booleanValue();
        } else if (!DeviceUtils.isInputSpanEnabled() || !isImSwitchEnabled("input_at_span_0907_android")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isNestedCombineMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-409898982")) {
            return ((Boolean) $ipChange.ipc$dispatch("-409898982", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_enable_nested_combine_msg_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isHeaderDocBadgeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-452724173")) {
            return ((Boolean) $ipChange.ipc$dispatch("-452724173", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.HEADER_DOC_BADGE, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isNotificationWithGroupRingOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2110653535")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2110653535", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("notification_with_group_ring_opt_android", false, true);
    }

    /**
     * Reads the AppStrings flag through ConfigFlags with default true.
     */
    public static boolean isSmartCategoryFlagEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1258241486")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1258241486", new Object[0])).booleanValue();
        }
        return ConfigFlags.getBoolean(AppStrings.is_smart_category_enable, true);
    }

    /**
     * Module "im" read directly, gray state as ifFilter but defValue false.
     */
    public static boolean isRichTextClickBgOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-932654772")) {
            return ((Boolean) $ipChange.ipc$dispatch("-932654772", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("im", "rich_text_click_bg_opt_1116_android", ImGrayEnv.isGrayEnv(), false);
    }

    /**
     * Module "general", ifFilter true, defValue true.
     */
    public static boolean isLowPowerGuideEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1509078410")) {
            return ((Boolean) $ipChange.ipc$dispatch("1509078410", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_low_power_guide_android", true, true);
    }

    /**
     * Same shape as isInputAtSpanEnabled: device span support first, then the doc-title switch.
     */
    public static boolean isInputDocTitleSpanEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-623693152")) {
            return ((Boolean) $ipChange.ipc$dispatch("-623693152", new Object[0])).booleanValue();
        } else if (!DeviceUtils.isInputSpanEnabled() || !isImSwitchEnabled("input_doc_title_span_0907_android")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isNewCardForCombineMsgEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1755334280")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1755334280", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_enable_new_card_for_combine_msg", false, true);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isHeaderDocStickerV2Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "155061185")) {
            return ((Boolean) $ipChange.ipc$dispatch("155061185", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("header_doc_sticker_v2_android", false, true);
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isNotifyManageEntranceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "985443199")) {
            return ((Boolean) $ipChange.ipc$dispatch("985443199", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.NOTIFY_MANAGE_ENTRANCE, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isSpaceFileToolboxEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1439281858")) {
            return ((Boolean) $ipChange.ipc$dispatch("1439281858", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_space_file_toolbox_enable_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isSendSpaceFileWithDxCardEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1771375659")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1771375659", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("send_space_file_with_creating_dx_card_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isMsgImgVideoSizeOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2079695662")) {
            return ((Boolean) $ipChange.ipc$dispatch("2079695662", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("enable_msg_img_video_size_optimization_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isChatJitterEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1421990575")) {
            return ((Boolean) $ipChange.ipc$dispatch("1421990575", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("chat_jitter_android");
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isNewGroupNoteEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1057824482")) {
            return ((Boolean) $ipChange.ipc$dispatch("1057824482", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("new_group_note_0727_android");
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isHideRealmFileHistoryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "257061867")) {
            return ((Boolean) $ipChange.ipc$dispatch("257061867", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("is_hide_realm_file_history_android", false, true);
    }

    /**
     * Off unless config turns it on: ifFilter and defValue false.
     */
    public static boolean isO2OToolbarSettingSwitchDisplayEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-80839994")) {
            return ((Boolean) $ipChange.ipc$dispatch("-80839994", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("o2o_toolbar_setting_switch_display_android", false, false);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isSubConvDefaultFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2118992987")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2118992987", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("sub_conv_default_fix_1116_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Needs both light-app runtime support for the new panel and the IM switch. The switch is read
     * only when the runtime supports it.
     */
    public static boolean isShortcutUrlNewPanelEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-896138157")) {
            return ((Boolean) $ipChange.ipc$dispatch("-896138157", new Object[0])).booleanValue();
        } else if (!LightAppRuntimeReverseInterface.getInterfaceImpl().isShortcutUrlSupportNewPanel() || !isImSwitchEnabled("shortcut_url_2_new_panel_android")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Module "general", ifFilter false, defValue true.
     */
    public static boolean isMsgLayoutSettingFlutterEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1496827870")) {
            return ((Boolean) $ipChange.ipc$dispatch("1496827870", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_msg_layout_setting_flutter_android", false, true);
    }

    /**
     * IM switch with defValue true.
     */
    public static boolean isChatMsgUiOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-2126015552")) {
            return ((Boolean) $ipChange.ipc$dispatch("-2126015552", new Object[0])).booleanValue();
        }
        return isImSwitchEnabled("chat_msg_ui_opt_android");
    }

    /**
     * GaeaConfigKey flag, default false.
     */
    public static boolean isPcStateFeatureEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "504638907")) {
            return ((Boolean) $ipChange.ipc$dispatch("504638907", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.ENABLE_PC_STATE_FEATURE_ANDROID, false);
    }

    /**
     * ifFilter false, defValue true.
     */
    public static boolean isHomeAttendanceSwitch2DocGuideEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1313798273")) {
            return ((Boolean) $ipChange.ipc$dispatch("-1313798273", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("home_attendance_switch2doc_guide_android", false, true);
    }

    /**
     * Gray state as ifFilter, defValue true.
     */
    public static boolean isSuffixCommonFixClientEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "871903790")) {
            return ((Boolean) $ipChange.ipc$dispatch("871903790", new Object[0])).booleanValue();
        }
        return isImConfigEnabled("suffix_common_fix_client_1207_android", ImGrayEnv.isGrayEnv(), true);
    }

    /**
     * Module "conf", three-argument read with default false, matching
     * isClassroomOnlineCoachSpaceFileEntryEnabled.
     */
    public static boolean isClassroomOnlineCoachSinglechatEntryEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-946160906")) {
            return ((Boolean) $ipChange.ipc$dispatch("-946160906", new Object[0])).booleanValue();
        }
        return GaeaConfigInterface.getInstance().getBoolean("conf", "classroom_online_coach_singlechat_entry_android", false);
    }
}
