/*
 * Static accessors for feature switches and limits kept in the Gaea config store. Each call
 * queries the store again, except the QR threshold, which is parsed once and cached in a static
 * field. Nine boolean switches OR a run-mode check in front of the lookup, so they return true
 * outside Doraemon.MODE_RELEASE without reading config. The remaining accessors always read the
 * store. String accessors hand back raw config text.
 */
package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.doraemon.Doraemon;

/**
 *
 * 客户端灰度开关：
 * 运行模式不为 4 时，部分开关直接视为开启
 */
public class GaeaFeatureSwitches {
    /**
     * Null until getQrSuperSizeThreshold first runs. While it is non-null the accessor returns it
     * without reading config again, so later config changes are not picked up.
     */
    public static Integer cachedQrSizeThreshold = null;
    /**
     * 是否启用优化的发送多张图片的逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isSendImageItemsOpt() {
        // The || short-circuits: outside release mode the result is true and GaeaConfigInterface
        // is never called. In release mode the stored value decides. This switch passes true as
        // its third argument, where most siblings pass false.
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "send_image_items_opt_opt_android", true, true);
    }

    /**
     * 是否启用优化的发送一张媒体（图片、视频）的逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isSendSingleMediaOpt() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "send_single_media_opt_android", false, true);
    }

    /**
     * 是否启用优化的将原图拷贝为私有文件的逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isCopyToPrivateOpt() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "copy_to_private_opt_android", false, true);
    }

    /**
     * 是否关闭视频去除exif信息的逻辑
     *
     * @return true：关闭；false：打开
     */
    public static boolean isDisableVideoRemoveExifInfo() {
        // The gating is the same, but here true means the exif-removal step is turned off. So
        // every non-release run reports removal as disabled.
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "disable_video_remove_exif_info_android", false, true);
    }

    /**
     * 是否启用提取图片文字图标的修复逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isFixExtractImageTextIcon() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "fix_extract_image_text_icon", false, true);
    }

    /**
     * 是否启用智能相册裁剪的修复逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isFixSmartAlbumCrop() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "fix_smart_album_crop_android", false, true);
    }

    /**
     * 是否启用智能相册模式不生效问题的修复逻辑
     *
     * @return true：启用 ；false：回退
     */
    public static boolean isSmartAlbumFixModeNotWork() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "smart_album_fix_mode_not_work_v1_android", false, true);
    }

    /**
     * 获取二维码超大尺寸的阈值
     *
     * @return 数值大小，配置非法或不大于0时返回8000
     */
    public static int getQrSuperSizeThreshold() {
        // Lazy initialisation: the first call reads and validates the string, and later calls
        // return the cached Integer.
        if (cachedQrSizeThreshold == null) {
            String ret = GaeaConfigInterface.getInstance().getString("general", "qr_super_size_threshold_android", "8000", true);
            try {
                // Any parse failure, such as "abc" or a null result, falls back to 8000 after the
                // stack trace is printed.
                cachedQrSizeThreshold = Integer.parseInt(ret);
            } catch (Exception e) {
                e.printStackTrace();
                cachedQrSizeThreshold = 8000;
            }
            // Numbers that parse but are not positive are also replaced: "0" or "-5" become 8000,
            // while "12000" is kept as 12000.
            if (cachedQrSizeThreshold <= 0) {
                cachedQrSizeThreshold = 8000;
            }
        }
        // This unboxes the cached Integer, which every path above has set to a positive value.
        return cachedQrSizeThreshold;
    }

    /**
     * 是否启用发送图片拷贝文件的优化逻辑
     *
     * @return true：启用；false：关闭
     */
    public static boolean isSendImageCopyFileOpt() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "send_image_copy_file_opt_android", true, true);
    }

    /**
     * 是否启用相册发送原图的修复逻辑
     *
     * @return true：启用；false：关闭
     */
    public static boolean isFixAlbumSendOriginal() {
        return Doraemon.getRunningMode() != Doraemon.MODE_RELEASE ||
                GaeaConfigInterface.getInstance().getBoolean("general", "fix_album_send_original_android", false, true);
    }

    /**
     * 是否开启保存图片的 target30 修复方案
     */
    public static boolean isSaveImageTarget30Fix() {
        // Unlike the switches above it, this one has no run-mode gate, so every build reads the
        // stored value.
        return GaeaConfigInterface.getInstance().getBoolean("general", "save_image_target30_fix_1207_android", true, true);
    }

    /**
     * 开启保存视频的进度弹框
     */
    public static boolean isSaveVideoProgressDialog() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "save_video_progress_dialog_0706_android", true, true);
    }


    /**
     * 是否启用视频预览修复逻辑
     *
     * @return true：启用；false：回退
     */
    public static boolean isFixVideoBrowse() {
        // The key is looked up under the "im" module rather than "general", and module and key
        // must both match where the value is stored.
        return GaeaConfigInterface.getInstance().getBoolean("im", "fix_video_browse_1017_android", false, true);
    }


    public static boolean isFixCombineMessageVideoDownload() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "fix_combine_message_video_download_1017_android", true, false);
    }

    /**
     * The clip screen's limits as a JSON object (clipMaxTimeMs, inputMaxPixels, outputWidthPx). No
     * source names the key; this build reads "video_gif_clip_config" of module "contact", empty
     * while the store has no value.
     */
    public static String getClipConfig() {
        // This uses the three-argument getString overload, without the trailing boolean that the
        // other string getters pass.
        return GaeaConfigInterface.getInstance().getString("contact", "video_gif_clip_config", "");
    }

    /**
     * 是否启用动态头像适配大屏的优化
     */
    public static boolean isOptMotionAvatarFitLargeScreen() {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "opt_motion_avatar_fit_large_screen_0120_android", false, false);
    }

    /**
     * 是否限制 gif 最短时长
     */
    public static boolean isRestrictGifMinDuration() {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "restrict_gif_min_duration_0120_android", false, false);
    }

    /**
     * 相册缓存清理优化开关，运行模式不为 4 时默认开启
     */
    public static boolean isAlbumCacheCleanOpt() {

        // The run-mode check is passed as an argument instead of being OR-ed in front. The lookup
        // therefore runs in every mode, and its result is returned as is.
        return GaeaConfigInterface.getInstance().getBoolean("general",
                "album_cache_clean_opt_android", Doraemon.getRunningMode() != Doraemon.MODE_RELEASE, false);
    }

    /**
     * 是否启用相册会员校验
     */
    public static boolean isEnableAlbumCheckVip() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_album_check_vip_android", true, true);
    }

    public static boolean isEnableBrowserPhotoMenusOpt() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "enable_browser_photo_menus_opt_android", true, true);
    }

    /**
     * 是否启用图片相册优化
     */
    public static boolean isEnableImageAlbumOpt() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_image_album_opt_android", false, true);
    }

    /**
     * 是否启用预览图复制
     */
    public static boolean isEnablePreviewCopy() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "enable_preview_copy_android", false, true);
    }

    public static boolean isFixCreateBitmap0wCrash() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_create_bitmap_0w_crash_1118_android", false, false);
    }

    public static boolean isFixDynamicAvatarCoverPath() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_dynamic_avatar_cover_path_1118_android", false, false);
    }

    public static boolean isFixIllegalGifContent() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_illegal_gif_content_1118_android", false, false);
    }

    public static boolean isFixSplitButtonError() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "fix_split_button_error_android", true, true);
    }

    public static boolean isRestrictGifMinDurationV2() {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "restrict_gif_min_duration_0120_android", false, false);
    }

    public static String getGifSizeLimit() {
        // This and getVideoDurationLimit return raw strings, "5" and "20" being the values passed
        // alongside the keys. Numeric parsing and validation are left to callers, unlike
        // getQrSuperSizeThreshold.
        return GaeaConfigInterface.getInstance().getString("general", "get_gif_size_limit_android", "5", true);
    }

    public static String getVideoDurationLimit() {
        return GaeaConfigInterface.getInstance().getString("general", "get_video_duration_limit_android", "20", true);
    }

    public static String getDynamicAvatarConfig() {
        return GaeaConfigInterface.getInstance().getString("general", "dynamic_avatar_config_android", "", false);
    }

    public static boolean isAllowPreviewJsapiSaveVideo() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "allow_preview_jsapi_save_video_android", true, false);
    }
    public static boolean isImagePreviewAi() {
        // The module name comes from Module.IM.getValue(); this is the only switch here that
        // resolves its module through the Module enum.
        return GaeaConfigInterface.getInstance().getBoolean(Module.IM.getValue(), "image_preview_ai_android", false, false);
    }

    public static boolean isPhotoMenuPluginClickFix() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "photo_menu_plugin_click_fix_0818_android", true, true);
    }

    public static boolean isOptGifExportFrameRate() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "is_opt_gif_export_frame_rate_1107_android", false, false);
    }

    public static boolean isRecallMsgReplyMsgOpt() {
        // This uses the two-argument getBoolean overload, with a key constant from GaeaConfigKey
        // and no module string passed here.
        return GaeaConfigInterface.getInstance().getBoolean(GaeaConfigKey.IS_RECALL_MSG_REPLY_MSG_OPT, false);
    }

}
