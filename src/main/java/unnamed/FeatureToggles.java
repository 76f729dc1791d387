/*
 * Answers feature switches by reading boolean and string values from a shared remote
 * configuration, mostly under the cspace namespace. Most getters delegate to isCspaceFlagEnabled,
 * which gives false when the key is absent. The Target 30 migration getters use
 * isCspaceFlagDefaultTrue instead. Three switches go through getBooleanConfig with a module name.
 * Two methods return constants and read no configuration.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.doraemon.Doraemon;

public class FeatureToggles {

    /**
     * Constant true, independent of configuration; callers gating on it always take the enabled
     * path.
     */
    public static boolean isDefaultOn() {
        return true;
    }

    /**
     * 初始化Office 365图标功能特性开关
     *
     * @return true表示开启，false否则
     */
    public static boolean isOffice365IconSupported() {
        return isCspaceFlagEnabled("support_show_office_365_icon_android");
    }

    /**
     * 固定关闭
     *
     * @return false
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * 初始化水印功能特性开关
     *
     * @return true表示开启，false否则
     */
    public static boolean isWaterMarkDrawableV2Enabled() {
        return isCspaceFlagEnabled("use_water_mark_drawable_v2_android");
    }

    /**
     * 是否开启info级别的追踪
     *
     * @return true表示开启，false否则
     */
    public static boolean isInfoLevelTraceEnabled() {
        return isCspaceFlagEnabled("enable_info_level_trace_android");
    }

    /**
     * 本地文件选择时是否显示tips
     */
    public static boolean isLocalFileChooseTipsEnabled() {
        return isCspaceFlagEnabled("enable_local_file_choose_tips_android");
    }

    public static boolean isZeroStatisticsEnabled() {
        return isCspaceFlagEnabled("enable_zero_statistics_android");
    }

    public static boolean isWuyingEnabled() {
        return isCspaceFlagEnabled("enable_wuying_android");
    }

    /**
     * 通用开关，默认关闭
     *
     * @return true表示开启，false否则
     */
    public static boolean isAlidocUrlOptimizeEnabled() {
        return isCspaceFlagEnabled("enable_alidoc_url_optimize_android");
    }

    /**
     * 名称使用小写判断格式
     */
    public static boolean isOriginUrlLowerCaseExtensionEnabled() {
        return isCspaceFlagEnabled("enable_origin_url_use_lower_case_extension_android");
    }

    /**
     * 是否支持保存图片到相册
     */
    public static boolean isSaveImageToAlbumEnabled() {
        return isCspaceFlagEnabled("enable_save_image_to_album_android");
    }

    /**
     * 本地预览页面是否显示菜单
     *
     * @return true表示开启，false否则
     */
    public static boolean isLocalPreviewMenuEnabled() {
        return isCspaceFlagEnabled("enable_show_local_preview_menu_android");
    }


    /**
     * 是否开启文件流转安全追踪，运行模式为2时始终开启
     *
     * @return true表示开启，false否则
     */
    public static boolean isFileFlowSecurityTraceEnabled() {
        // Short-circuits: in gray running mode the configuration is not read at all. In any other
        // mode the general-namespace key decides, with false passed as the default.
        return Doraemon.getRunningMode() == Doraemon.MODE_GRAY || GaeaConfigInterface.getInstance().getBooleanConfig("general", "enable_file_flow_security_trace_android", false, true);
    }

    /**
     * 获取开关的配置值
     *
     * @param configName 配置名称
     * @return 配置值，默认false
     */
    public static boolean isCspaceFlagEnabled(String configName) {
        // Every key is looked up under the cspace namespace, so a key missing there gives false.
        // For example, isOffice365IconSupported returns false until
        // support_show_office_365_icon_android is configured true.
        return GaeaConfigInterface.getInstance().getBoolean("cspace", configName, false);
    }

    public static boolean isCspaceFlagDefaultTrue(String configName) {
        // Same lookup as isCspaceFlagEnabled, but a missing key gives true, which keeps the Target
        // 30 migration switches on unless configuration turns them off.
        return GaeaConfigInterface.getInstance().getBoolean("cspace", configName, true);
    }

    /**
     * 获取开关的字符串的配置值
     *
     * @param configName 配置名称
     * @return 配置的字符串
     */
    public static String getCspaceString(String configName) {
        // A missing key gives the empty-string default passed here.
        return GaeaConfigInterface.getInstance().getString("cspace", configName, "");
    }


    public static boolean isSendSpaceFileWithDxCardEnabled() {
        // Reads its key under the IM module name rather than cspace, with false as the default.
        return GaeaConfigInterface.getInstance().getBooleanConfig(com.alibaba.android.dingtalk.config.base.constant.Module.IM.getValue(), "send_space_file_with_creating_dx_card_android", false, true);
    }

    public static boolean isOpenFileByExternalAppEnabled() {
        return GaeaConfigInterface.getInstance().getBooleanConfig(com.alibaba.android.dingtalk.config.base.constant.Module.GENERAL.getValue(), "open_file_by_external_app_v2_android", false, true);
    }

    /**
     * 修复下载空文件
     */
    public static boolean isFixDownloadEmptyFileEnabled() {
        return isCspaceFlagEnabled("fix_download_empty_file_android");
    }

    /**
     * 修复预览界面分享，长时间不消失
     */
    public static boolean isFixPreviewShareUiStuckEnabled() {
        return isCspaceFlagEnabled("fix_preview_share_ui_stuck_android");
    }

    /**
     * Target 30 迁移保存文件
     */
    public static boolean isTarget30SaveFileToMediaStoreEnabled() {
        return isCspaceFlagDefaultTrue("enable_target_30_save_file_2_media_store");
    }

    /**
     * Target 30 迁移保存加密文件
     */
    public static boolean isTarget30SaveEncryptFileToMediaStoreEnabled() {
        return isCspaceFlagDefaultTrue("enable_target_30_save_encrypt_file_2_media_store");
    }

    /**
     * Target 30 迁移文件
     */
    public static boolean isTarget30MigrateFilesEnabled() {
        return isCspaceFlagDefaultTrue("enable_target_30_migrate_files");
    }
}
