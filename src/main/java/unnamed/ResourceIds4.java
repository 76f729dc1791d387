/*
 * Maps the names the code uses to string and boolean resource ids, one public static final int per
 * resource, each assigned straight from R. Fields are sorted by name in ASCII order, so the
 * upper-case TL_ names come before the lower-case ding_, dt_, icon_, is_ and unknown_ names, and
 * new entries keep that order. Of the seventy fields, three point at R.bool and the rest at
 * R.string.
 */
package unnamed;

/**
 * Resource ids (strings, switches) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResourceIds4 {

    /**
     * Although they are named like icons, the TL_ entries are R.string ids, as are the icon_
     * entries and ding_icons_Error_filled, so they are read with getString, which returns their
     * text.
     */
    public static final int TL_MoreTools_filled = R.string.TL_MoreTools_filled;
    public static final int TL_MoreTools_outlined = R.string.TL_MoreTools_outlined;
    public static final int TL_card_outlined = R.string.TL_card_outlined;
    public static final int TL_clip = R.string.TL_clip;
    public static final int TL_fluent_fill_24 = R.string.TL_fluent_fill_24;
    public static final int TL_full_screen_24 = R.string.TL_full_screen_24;
    public static final int TL_full_screen_back_24 = R.string.TL_full_screen_back_24;
    public static final int TL_hc_fill_24 = R.string.TL_hc_fill_24;
    public static final int TL_headphones_24 = R.string.TL_headphones_24;
    public static final int TL_note_24 = R.string.TL_note_24;
    public static final int TL_screen_presentation_24 = R.string.TL_screen_presentation_24;
    public static final int TL_st_fill_24 = R.string.TL_st_fill_24;
    public static final int TL_uhd_fill_24 = R.string.TL_uhd_fill_24;
    /**
     * In ASCII, lower-case names sort after every upper-case TL_ name, which is why this entry
     * follows TL_uhd_fill_24.
     */
    public static final int ding_icons_Error_filled = R.string.ding_icons_Error_filled;
    /**
     * The dt_ string ids fall into runs by the word after dt_, such as common, flash_minutes,
     * live, lv and projection, because each is placed by its full name.
     */
    public static final int dt_common_go_setting_v2 = R.string.dt_common_go_setting_v2;
    public static final int dt_common_i_know = R.string.dt_common_i_know;
    public static final int dt_common_video_to_text = R.string.dt_common_video_to_text;
    public static final int dt_flash_minutes_live_convert_ing_tip = R.string.dt_flash_minutes_live_convert_ing_tip;
    public static final int dt_flash_minutes_live_convert_success_tip = R.string.dt_flash_minutes_live_convert_success_tip;
    public static final int dt_flash_minutes_request_fail = R.string.dt_flash_minutes_request_fail;
    public static final int dt_live_background_play = R.string.dt_live_background_play;
    public static final int dt_live_change_speed_success_tips = R.string.dt_live_change_speed_success_tips;
    public static final int dt_live_clip = R.string.dt_live_clip;
    public static final int dt_live_comment_disable_tips = R.string.dt_live_comment_disable_tips;
    public static final int dt_live_comments = R.string.dt_live_comments;
    public static final int dt_live_customer_service_and_help = R.string.dt_live_customer_service_and_help;
    public static final int dt_live_disabled = R.string.dt_live_disabled;
    public static final int dt_live_enabled = R.string.dt_live_enabled;
    public static final int dt_live_fill_screen = R.string.dt_live_fill_screen;
    public static final int dt_live_flash_minutes_title = R.string.dt_live_flash_minutes_title;
    public static final int dt_live_float_disable_projection = R.string.dt_live_float_disable_projection;
    public static final int dt_live_float_window = R.string.dt_live_float_window;
    public static final int dt_live_float_window_permission_background_tips = R.string.dt_live_float_window_permission_background_tips;
    public static final int dt_live_n_watching = R.string.dt_live_n_watching;
    public static final int dt_live_not_fill_screen = R.string.dt_live_not_fill_screen;
    public static final int dt_live_quick_note = R.string.dt_live_quick_note;
    public static final int dt_live_quick_note_require_portrait_tips = R.string.dt_live_quick_note_require_portrait_tips;
    public static final int dt_live_recommend_card_text = R.string.dt_live_recommend_card_text;
    /**
     * Name order lists the resolutions as 1080, 180, 360, 720, because digits compare as
     * characters: "1080" and "180" share '1', then '0' sorts before '8'.
     */
    public static final int dt_live_resolution = R.string.dt_live_resolution;
    public static final int dt_live_resolution_1080 = R.string.dt_live_resolution_1080;
    public static final int dt_live_resolution_180 = R.string.dt_live_resolution_180;
    public static final int dt_live_resolution_360 = R.string.dt_live_resolution_360;
    public static final int dt_live_resolution_720 = R.string.dt_live_resolution_720;
    public static final int dt_live_screenshot = R.string.dt_live_screenshot;
    public static final int dt_live_share = R.string.dt_live_share;
    public static final int dt_live_subtitle_started_tip = R.string.dt_live_subtitle_started_tip;
    /**
     * Single-digit suffixes sort the same as text and as numbers, so the bit-rate ids stay in
     * order from 2 to 5.
     */
    public static final int dt_lv_live_bit_rate_2 = R.string.dt_lv_live_bit_rate_2;
    public static final int dt_lv_live_bit_rate_3 = R.string.dt_lv_live_bit_rate_3;
    public static final int dt_lv_live_bit_rate_4 = R.string.dt_lv_live_bit_rate_4;
    public static final int dt_lv_live_bit_rate_5 = R.string.dt_lv_live_bit_rate_5;
    public static final int dt_lv_live_report = R.string.dt_lv_live_report;
    public static final int dt_lv_live_setting_share_no_permission = R.string.dt_lv_live_setting_share_no_permission;
    public static final int dt_lv_replay_failed = R.string.dt_lv_replay_failed;
    public static final int dt_projection_title = R.string.dt_projection_title;
    /**
     * The icon_ ids sort by the text after icon_, from camera_fill to voice_to_text_line.
     */
    public static final int icon_camera_fill = R.string.icon_camera_fill;
    public static final int icon_flashminutes = R.string.icon_flashminutes;
    public static final int icon_fluent_outlined = R.string.icon_fluent_outlined;
    public static final int icon_hd_outlined = R.string.icon_hd_outlined;
    public static final int icon_lock1_line = R.string.icon_lock1_line;
    public static final int icon_sd_outlined = R.string.icon_sd_outlined;
    public static final int icon_service_outlined = R.string.icon_service_outlined;
    public static final int icon_sharefile = R.string.icon_sharefile;
    public static final int icon_smallwindowplayback_outlined = R.string.icon_smallwindowplayback_outlined;
    public static final int icon_uhd_outlined = R.string.icon_uhd_outlined;
    public static final int icon_unlock1_line = R.string.icon_unlock1_line;
    public static final int icon_voice_to_text_line = R.string.icon_voice_to_text_line;
    /**
     * These three are R.bool ids, so they are read with getResources().getBoolean(id); getString
     * on them throws Resources.NotFoundException. Their values come from bool resources, which can
     * differ per resource configuration.
     */
    public static final int is_live_check_visible_in_oversea = R.bool.is_live_check_visible_in_oversea;
    public static final int is_msg_split_channel = R.bool.is_msg_split_channel;
    public static final int is_use_pm_sdk_oversea = R.bool.is_use_pm_sdk_oversea;
    /**
     * unknown_error sorts last because 'u' follows 'i' in ASCII; it is a string id like every
     * field outside the is_ entries.
     */
    public static final int unknown_error = R.string.unknown_error;

    /**
     * The private constructor keeps the class from being instantiated elsewhere; all its members
     * are static.
     */
    private ResourceIds4() {
    }
}
