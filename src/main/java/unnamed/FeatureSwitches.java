/*
 * Reads feature switches and one string setting from the remote configuration store behind
 * GaeaConfigInterface, keyed by group and name. Most getters pass a fixed key to readCspaceFlag or
 * readCspaceFlagDefaultTrue, which both read the cspace group and differ only in the value
 * returned when the key is absent; a later block does the same for the general group through
 * readGeneralFlag. Two getters combine values: the local preview menu is forced off whenever the
 * V1 preview switch is on, and the security trace switch is on in the MODE_GRAY running mode
 * before any config lookup. The getters keep no state of their own and query GaeaConfigInterface
 * again on each call.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * CSPACE 开关读取工具类
 *
 * <p>统一封装 cspace 分组下各特性开关的读取逻辑。
 *
 * <h3>使用示例</h3>
 * <pre>{@code
 * if (FeatureSwitches.isLocalPreviewV1Enabled()) {
 *     // V1 本地预览逻辑
 * }
 * }</pre>
 *
 * @see GaeaConfigInterface 底层配置读取接口
 */
public class FeatureSwitches {
    /**
     * Hook checked at the top of each cspace getter: when AndroidInstantRuntime.support reports a
     * replacement for the method's key, ipc$dispatch supplies the result and the config lookup
     * below is not made.
     */
    private static transient IpChange $ipChange;

    // ==================== 底层读取 ====================

    /**
     * 从 cspace 分组读取布尔开关，默认值 false
     */
    public static boolean readCspaceFlag(String key) {
        if (AndroidInstantRuntime.support($ipChange, "1223331662")) {
            return (boolean) $ipChange.ipc$dispatch("1223331662", new Object[]{key});
        }
        // The group is fixed to cspace and an absent key reads as false, so every getter built on
        // this method stays off until the cspace group sets its key to true.
        return GaeaConfigInterface.getInstance().getBoolean("cspace", key, false);
    }

    /**
     * 从 cspace 分组读取布尔开关，默认值 true
     */
    public static boolean readCspaceFlagDefaultTrue(String key) {
        if (AndroidInstantRuntime.support($ipChange, "-1703750880")) {
            return (boolean) $ipChange.ipc$dispatch("-1703750880", new Object[]{key});
        }
        // Same cspace lookup with true as the fallback; the getters using it, the SAF picker and
        // the automatic preview cleanup, stay on unless their key is explicitly set to false.
        return GaeaConfigInterface.getInstance().getBoolean("cspace", key, true);
    }

    /**
     * 从 cspace 分组读取字符串配置值，默认值为空串
     */
    public static String readCspaceString(String key) {
        if (AndroidInstantRuntime.support($ipChange, "617781230")) {
            return (String) $ipChange.ipc$dispatch("617781230", new Object[]{key});
        }
        // Yields an empty string when the key is absent, so callers need to test for emptiness
        // before using the value as an address or identifier.
        return GaeaConfigInterface.getInstance().getString("cspace", key, "");
    }

    /**
     * 固定返回 true
     */
    public static boolean isAlwaysEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "61573553")) {
            return (boolean) $ipChange.ipc$dispatch("61573553", new Object[]{});
        }
        // Constant result with no config lookup; only a registered ipc$dispatch replacement can
        // make it return anything else.
        return true;
    }

    // ==================== 预览相关 ====================

    /**
     * 本地预览 V1
     *
     * <p><b>开关 Key：</b>{@code enable_local_preview_v1_android}
     *
     * <p><b>默认值：</b>false
     */
    public static boolean isLocalPreviewV1Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "200352902")) {
            return (boolean) $ipChange.ipc$dispatch("200352902", new Object[]{});
        }
        // Read on its own here and also consulted by isLocalPreviewMenuEnabled, so turning this
        // key on changes both results at once.
        return readCspaceFlag("enable_local_preview_v1_android");
    }

    /**
     * 本地预览菜单项
     *
     * <p><b>开关 Key：</b>{@code enable_show_local_preview_menu_android}
     *
     * <p><b>优先级：</b>V1 开启时始终返回 false
     */
    public static boolean isLocalPreviewMenuEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-920666140")) {
            return (boolean) $ipChange.ipc$dispatch("-920666140", new Object[]{});
        }
        // V1 takes precedence: with V1 on, the menu key is never read and the result is false;
        // with V1 off, the menu key alone decides, e.g. V1 false and menu true gives true, V1 true
        // and menu true gives false.
        if (isLocalPreviewV1Enabled()) return false;
        return readCspaceFlag("enable_show_local_preview_menu_android");
    }

    /**
     * 预览空态广告
     *
     * <p><b>开关 Key：</b>{@code enable_show_preview_empty_ad_android_v1}
     */
    public static boolean isPreviewEmptyAdV1Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1988597352")) {
            return (boolean) $ipChange.ipc$dispatch("-1988597352", new Object[]{});
        }
        // Only the key ending in _v1 is read; the result is false until that key is set to true in
        // cspace.
        return readCspaceFlag("enable_show_preview_empty_ad_android_v1");
    }

    /**
     * 离线文件预览
     *
     * <p><b>开关 Key：</b>{@code enable_offline_file_preview_android}
     */
    public static boolean isOfflineFilePreviewEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-681372652")) {
            return (boolean) $ipChange.ipc$dispatch("-681372652", new Object[]{});
        }
        // Plain default-false read, so this returns false on any device whose cspace config lacks
        // the key.
        return readCspaceFlag("enable_offline_file_preview_android");
    }

    /**
     * Office 365 打开方式支持
     *
     * <p><b>开关 Key：</b>{@code support_office_365_android}
     */
    public static boolean isOffice365Enabled() {
        if (AndroidInstantRuntime.support($ipChange, "1029598713")) {
            return (boolean) $ipChange.ipc$dispatch("1029598713", new Object[]{});
        }
        // Gives the on/off state only; the address to open comes separately from
        // getOffice365MiddlePageUrl, so callers needing both must read both.
        return readCspaceFlag("support_office_365_android");
    }

    /**
     * Office 365 中间页地址
     *
     * <p><b>Key：</b>{@code office_365_middle_page_url_android}
     */
    public static String getOffice365MiddlePageUrl() {
        if (AndroidInstantRuntime.support($ipChange, "1879608317")) {
            return (String) $ipChange.ipc$dispatch("1879608317", new Object[]{});
        }
        // String form of the cspace lookup, returning an empty string when no address is
        // configured.
        return readCspaceString("office_365_middle_page_url_android");
    }

    /**
     * DCIM 图片视频删除修复
     *
     * <p><b>开关 Key：</b>{@code fix_dcim_image_video_delete_android}
     */
    public static boolean isDcimDeleteFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "421063343")) {
            return (boolean) $ipChange.ipc$dispatch("421063343", new Object[]{});
        }
        return readCspaceFlag("fix_dcim_image_video_delete_android");
    }

    /**
     * 预览资源请求监控
     *
     * <p><b>开关 Key：</b>{@code enable_monitor_preview_resource_request_android}
     */
    public static boolean isMonitorPreviewResourceRequestEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "30672482")) {
            return (boolean) $ipChange.ipc$dispatch("30672482", new Object[]{});
        }
        // Default false, so request monitoring stays off until the key is turned on in cspace.
        return readCspaceFlag("enable_monitor_preview_resource_request_android");
    }

    // ==================== 问题修复 ====================

    /**
     * 会话扩展信息组织 ID 缺失修复
     *
     * <p><b>开关 Key：</b>{@code fix_conversation_extension_org_id_missed_android}
     */
    public static boolean isConversationOrgIdFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-728731073")) {
            return (boolean) $ipChange.ipc$dispatch("-728731073", new Object[]{});
        }
        // Each fix_ switch in this section is a plain default-false cspace read, so code branching
        // on it keeps its other path until the key is turned on.
        return readCspaceFlag("fix_conversation_extension_org_id_missed_android");
    }

    /**
     * 上传分片大小丢失修复
     *
     * <p><b>开关 Key：</b>{@code fix_upload_part_size_lost_android}
     */
    public static boolean isUploadPartSizeFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-516371228")) {
            return (boolean) $ipChange.ipc$dispatch("-516371228", new Object[]{});
        }
        return readCspaceFlag("fix_upload_part_size_lost_android");
    }

    /**
     * BaseChooser channel 内存泄漏修复
     *
     * <p><b>开关 Key：</b>{@code fix_base_chooser_channel_mem_leak_android}
     */
    public static boolean isBaseChooserMemLeakFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1692442122")) {
            return (boolean) $ipChange.ipc$dispatch("-1692442122", new Object[]{});
        }
        return readCspaceFlag("fix_base_chooser_channel_mem_leak_android");
    }

    /**
     * 分享添加权限提示未展示修复
     *
     * <p><b>开关 Key：</b>{@code fix_share_add_permission_toast_not_show_android}
     */
    public static boolean isShareToastFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-820216541")) {
            return (boolean) $ipChange.ipc$dispatch("-820216541", new Object[]{});
        }
        return readCspaceFlag("fix_share_add_permission_toast_not_show_android");
    }

    /**
     * 大图小图 url 预览黑屏修复
     *
     * <p><b>开关 Key：</b>{@code fix_big_picture_small_url_preview_black_screen_android}
     */
    public static boolean isBigPictureBlackScreenFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "430641780")) {
            return (boolean) $ipChange.ipc$dispatch("430641780", new Object[]{});
        }
        return readCspaceFlag("fix_big_picture_small_url_preview_black_screen_android");
    }

    /**
     * 文件不存在时的下载降级修复
     *
     * <p><b>开关 Key：</b>{@code fix_download_degrade_when_file_not_exist}
     */
    public static boolean isDownloadDegradeFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1623539757")) {
            return (boolean) $ipChange.ipc$dispatch("1623539757", new Object[]{});
        }
        return readCspaceFlag("fix_download_degrade_when_file_not_exist");
    }

    /**
     * 降级上传失败未告警修复
     *
     * <p><b>开关 Key：</b>{@code fix_degrade_upload_failed_not_alarm_android}
     */
    public static boolean isDegradeUploadAlarmFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1655101987")) {
            return (boolean) $ipChange.ipc$dispatch("1655101987", new Object[]{});
        }
        return readCspaceFlag("fix_degrade_upload_failed_not_alarm_android");
    }

    /**
     * 超时任务阻塞队列修复
     *
     * <p><b>开关 Key：</b>{@code fix_timeout_task_block_queue_android}
     */
    public static boolean isTimeoutTaskQueueFixEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1820584821")) {
            return (boolean) $ipChange.ipc$dispatch("-1820584821", new Object[]{});
        }
        return readCspaceFlag("fix_timeout_task_block_queue_android");
    }

    /**
     * CAD 图标变更支持
     *
     * <p><b>开关 Key：</b>{@code support_cad_icon_change_android}
     */
    public static boolean isCadIconChangeEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "418502752")) {
            return (boolean) $ipChange.ipc$dispatch("418502752", new Object[]{});
        }
        return readCspaceFlag("support_cad_icon_change_android");
    }

    /**
     * SAF 文件选择器
     *
     * <p><b>开关 Key：</b>{@code enable_saf_file_picker_android}
     *
     * <p><b>默认值：</b>true
     */
    public static boolean isSafFilePickerEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1037034349")) {
            return (boolean) $ipChange.ipc$dispatch("-1037034349", new Object[]{});
        }
        // Uses the true fallback, so unlike the fix switches around it the picker counts as
        // enabled when the key is missing.
        return readCspaceFlagDefaultTrue("enable_saf_file_picker_android");
    }

    // ==================== Realm 与文件操作校验 =======================

    public static boolean isRealmAndFileOperationCheckEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1368120806")) {
            return (boolean) $ipChange.ipc$dispatch("1368120806", new Object[]{});
        }
        // Unlike most keys here, this one carries no _android suffix, so the cspace entry must use
        // exactly this name for the switch to take effect.
        return readCspaceFlag("realm_and_file_operation_check");
    }


    // ==================== 其他功能 ====================

    /**
     * 自动清理本地预览文件
     *
     * <p><b>开关 Key：</b>{@code enable_auto_clean_local_preview_files_android}
     *
     * <p><b>默认值：</b>true
     */
    public static boolean isAutoCleanLocalPreviewFilesEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1287906717")) {
            return (boolean) $ipChange.ipc$dispatch("1287906717", new Object[]{});
        }
        // Default-true reader: cleanup of local preview files counts as enabled unless the key is
        // set to false.
        return readCspaceFlagDefaultTrue("enable_auto_clean_local_preview_files_android");
    }

    /**
     * 底部菜单打印提示展示
     *
     * <p><b>开关 Key：</b>{@code enable_bottom_menu_show_print_tips_android}
     */
    public static boolean isBottomMenuPrintTipsEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1820065847")) {
            return (boolean) $ipChange.ipc$dispatch("1820065847", new Object[]{});
        }
        return readCspaceFlag("enable_bottom_menu_show_print_tips_android");
    }

    /**
     * 清理过期的私有存储文件
     *
     * <p><b>开关 Key：</b>{@code enable_clean_expired_private_storage_files_android}
     */
    public static boolean isCleanExpiredPrivateFilesEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1962566002")) {
            return (boolean) $ipChange.ipc$dispatch("1962566002", new Object[]{});
        }
        return readCspaceFlag("enable_clean_expired_private_storage_files_android");
    }

    /**
     * 文件流转安全链路上报，运行模式为 2 时始终开启
     *
     * <p><b>开关 Key：</b>{@code enable_file_flow_security_trace_android}（general 分组）
     */
    public static boolean isFileFlowSecurityTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "2131982298")) {
            return (boolean) $ipChange.ipc$dispatch("2131982298", new Object[]{});
        }
        // Short-circuit OR: in the MODE_GRAY running mode the result is true and the config store
        // is not queried at all; otherwise the answer comes from the general group, not cspace,
        // through getBooleanValue with false and true as its last two arguments.
        return (Doraemon.getRunningMode() == Doraemon.MODE_GRAY)
                || GaeaConfigInterface.getInstance().getBooleanValue("general", "enable_file_flow_security_trace_android", false, true);
    }

    /**
     * info 级别链路上报
     *
     * <p><b>开关 Key：</b>{@code enable_info_level_trace_android}
     */
    public static boolean isInfoLevelTraceEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "-1040353874")) {
            return (boolean) $ipChange.ipc$dispatch("-1040353874", new Object[]{});
        }
        // This and the two getters after it are plain default-false cspace reads with nothing
        // combined.
        return readCspaceFlag("enable_info_level_trace_android");
    }

    /**
     * 传输优化
     *
     * <p><b>开关 Key：</b>{@code enable_transfer_opt_241128_android}
     */
    public static boolean isTransferOptEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "101958789")) {
            return (boolean) $ipChange.ipc$dispatch("101958789", new Object[]{});
        }
        return readCspaceFlag("enable_transfer_opt_241128_android");
    }

    /**
     * Wuying 功能开关
     *
     * <p><b>开关 Key：</b>{@code enable_wuying_android}
     */
    public static boolean isWuyingEnabled() {
        if (AndroidInstantRuntime.support($ipChange, "1067463692")) {
            return (boolean) $ipChange.ipc$dispatch("1067463692", new Object[]{});
        }
        return readCspaceFlag("enable_wuying_android");
    }

    // ==================== general 分组 ====================

    /**
     * 从 general 分组读取布尔开关，默认值 false: these switches read as off until the config store
     * turns them on.
     */
    public static boolean readGeneralFlag(String key) {
        // Unlike every reader above, it has no ipc$dispatch hook, and neither do the getters
        // below, each of which passes one fixed key; since the group argument is general, a cspace
        // key with the same name has no effect on these results.
        return GaeaConfigInterface.getInstance().getBoolean("general", key, false);
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_create_view_failure_report_android}
     */
    public static boolean isCreateViewFailureReportEnabled() {
        return readGeneralFlag("enable_create_view_failure_report_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_device_mac_address_android}
     */
    public static boolean isDeviceMacAddressEnabled() {
        return readGeneralFlag("enable_device_mac_address_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_foldable_android}
     */
    public static boolean isFoldableSupported() {
        return readGeneralFlag("enable_foldable_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_mbti_vip_icon_android}
     */
    public static boolean isMbtiVipIconEnabled() {
        return readGeneralFlag("enable_mbti_vip_icon_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_member_center_url_android}
     */
    public static boolean isMemberCenterUrlEnabled() {
        return readGeneralFlag("enable_member_center_url_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_mine_benefits_android}
     */
    public static boolean isMineBenefitsEnabled() {
        return readGeneralFlag("enable_mine_benefits_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_opt_ai_motion_avatar_interaction_android}
     */
    public static boolean isOptAiMotionAvatarInteraction() {
        return readGeneralFlag("enable_opt_ai_motion_avatar_interaction_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_realm_member_logo_android}
     */
    public static boolean isRealmMemberLogoEnabled() {
        return readGeneralFlag("enable_realm_member_logo_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_restrict_ai_motion_avatar_input_android}
     */
    public static boolean isRestrictAiMotionAvatarInput() {
        return readGeneralFlag("enable_restrict_ai_motion_avatar_input_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_scan_login_android}
     */
    public static boolean isScanLoginSupported() {
        return readGeneralFlag("enable_scan_login_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_semi_panel_member_center_android}
     */
    public static boolean isSemiPanelMemberCenterEnabled() {
        return readGeneralFlag("enable_semi_panel_member_center_android");
    }

    /**
     * <p><b>开关 Key：</b>{@code enable_video_conf_android}
     */
    public static boolean isVideoConfSupported() {
        return readGeneralFlag("enable_video_conf_android");
    }
}
