/*
 * Gives each string resource the code reads a constant of the same name, so code can refer to it
 * through this class. Every field is an int resource id, not the text; a Context or Resources
 * getString call turns it into words for the current locale. The class holds only these constants
 * and cannot be instantiated, so it keeps no state and needs no call order.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StringIds {

    /**
     * Fields run in ASCII name order, which puts the upper-case TL_ name ahead of every lower-case
     * one. A name here must match a string in src/main/res. If that resource is renamed or
     * removed, R.string loses the field and this class no longer compiles, so the break shows at
     * build time rather than at run time.
     */
    public static final int TL_info_line_20 = R.string.TL_info_line_20;
    public static final int and_load_error = R.string.and_load_error;
    public static final int chat_menu_switch_to_earpiece = R.string.chat_menu_switch_to_earpiece;
    public static final int chat_menu_switch_to_speaker = R.string.chat_menu_switch_to_speaker;
    public static final int conf_txt_video_action_fail_toast = R.string.conf_txt_video_action_fail_toast;
    public static final int confirm_dialog_message = R.string.confirm_dialog_message;
    public static final int copy_fill = R.string.copy_fill;
    /**
     * The dt_calendar_ ids start here and end at dt_calendar_setting. Like every field, the value
     * is the id aapt assigns in this build, and ids can change between builds. Anything saved
     * beyond the process should keep the resource name rather than this number.
     */
    public static final int dt_calendar_back_today = R.string.dt_calendar_back_today;
    public static final int dt_calendar_btn_jump = R.string.dt_calendar_btn_jump;
    public static final int dt_calendar_btn_select_myself_calendar = R.string.dt_calendar_btn_select_myself_calendar;
    public static final int dt_calendar_create_event = R.string.dt_calendar_create_event;
    public static final int dt_calendar_folder_default_selected_msg = R.string.dt_calendar_folder_default_selected_msg;
    public static final int dt_calendar_mode_day = R.string.dt_calendar_mode_day;
    public static final int dt_calendar_mode_list = R.string.dt_calendar_mode_list;
    public static final int dt_calendar_mode_month = R.string.dt_calendar_mode_month;
    public static final int dt_calendar_mode_three_day = R.string.dt_calendar_mode_three_day;
    public static final int dt_calendar_mode_week = R.string.dt_calendar_mode_week;
    public static final int dt_calendar_no_event = R.string.dt_calendar_no_event;
    public static final int dt_calendar_security_remind_click_to_lift = R.string.dt_calendar_security_remind_click_to_lift;
    public static final int dt_calendar_security_remind_see_more = R.string.dt_calendar_security_remind_see_more;
    public static final int dt_calendar_security_remind_title = R.string.dt_calendar_security_remind_title;
    public static final int dt_calendar_setting = R.string.dt_calendar_setting;
    /**
     * dt_change_ follows every dt_calendar_ name because, after the shared dt_c, 'h' sorts above
     * 'a'.
     */
    public static final int dt_change_nickname_success_on_this_conf = R.string.dt_change_nickname_success_on_this_conf;
    public static final int dt_cmail_account_not_exisits_desc = R.string.dt_cmail_account_not_exisits_desc;
    public static final int dt_common_back = R.string.dt_common_back;
    /**
     * The dt_conf_ and dt_conference_ names are distinct prefixes. dt_conference_ entries land
     * after the dt_conf_video_ ones because, after dt_conf, the underscore sorts below the letter
     * e.
     */
    public static final int dt_conf_allow_invite_member_tips = R.string.dt_conf_allow_invite_member_tips;
    public static final int dt_conf_audio_talk_poster_saved = R.string.dt_conf_audio_talk_poster_saved;
    public static final int dt_conf_audio_talk_poster_text_empty = R.string.dt_conf_audio_talk_poster_text_empty;
    public static final int dt_conf_click_too_frequently = R.string.dt_conf_click_too_frequently;
    public static final int dt_conf_disallow_invite_member_tips = R.string.dt_conf_disallow_invite_member_tips;
    public static final int dt_conf_host_profile_close_tip = R.string.dt_conf_host_profile_close_tip;
    public static final int dt_conf_invite_member = R.string.dt_conf_invite_member;
    public static final int dt_conf_invite_member_dingtalk = R.string.dt_conf_invite_member_dingtalk;
    public static final int dt_conf_invite_member_pstn = R.string.dt_conf_invite_member_pstn;
    public static final int dt_conf_mozi_already_kickout_by_host = R.string.dt_conf_mozi_already_kickout_by_host;
    public static final int dt_conf_subtitle_bilingual_setting = R.string.dt_conf_subtitle_bilingual_setting;
    public static final int dt_conf_subtitle_close = R.string.dt_conf_subtitle_close;
    public static final int dt_conf_subtitle_guide = R.string.dt_conf_subtitle_guide;
    public static final int dt_conf_subtitle_mine_listen_new = R.string.dt_conf_subtitle_mine_listen_new;
    public static final int dt_conf_subtitle_mine_speak_new = R.string.dt_conf_subtitle_mine_speak_new;
    public static final int dt_conf_subtitle_trial_tips = R.string.dt_conf_subtitle_trial_tips;
    public static final int dt_conf_switch_device_layout_failed = R.string.dt_conf_switch_device_layout_failed;
    public static final int dt_conf_video_kickout_fail = R.string.dt_conf_video_kickout_fail;
    public static final int dt_conf_video_kickout_success = R.string.dt_conf_video_kickout_success;
    public static final int dt_conference_notification_enter_warn_for_call = R.string.dt_conference_notification_enter_warn_for_call;
    public static final int dt_conference_txt_video_open_camera = R.string.dt_conference_txt_video_open_camera;
    /**
     * dt_host_ and dt_im_ entries sit between the conference and live groups only through name
     * order; nothing ties neighbouring fields together.
     */
    public static final int dt_host_disallow_change_nickname = R.string.dt_host_disallow_change_nickname;
    public static final int dt_im_copy = R.string.dt_im_copy;
    public static final int dt_im_video_speed_playing = R.string.dt_im_video_speed_playing;
    /**
     * dt_live_ ids come next, then the single dt_lv_ id, a different prefix that sorts later
     * because 'v' follows 'i'.
     */
    public static final int dt_live_bg_play_disable_projection = R.string.dt_live_bg_play_disable_projection;
    public static final int dt_live_clear_screen_guide = R.string.dt_live_clear_screen_guide;
    public static final int dt_live_input_password = R.string.dt_live_input_password;
    public static final int dt_live_please_action_below = R.string.dt_live_please_action_below;
    public static final int dt_live_resolution = R.string.dt_live_resolution;
    public static final int dt_live_snapshot_disable_projection = R.string.dt_live_snapshot_disable_projection;
    public static final int dt_live_snapshot_failed = R.string.dt_live_snapshot_failed;
    public static final int dt_live_upgrade_now = R.string.dt_live_upgrade_now;
    public static final int dt_lv_live_setting_share_no_permission = R.string.dt_lv_live_setting_share_no_permission;
    /**
     * Each dt_mozi_ field, like the rest, is a plain copy of its R.string entry with no fallback
     * value.
     */
    public static final int dt_mozi_allow_screen_share = R.string.dt_mozi_allow_screen_share;
    public static final int dt_mozi_conf_apply_camera_send_tips = R.string.dt_mozi_conf_apply_camera_send_tips;
    public static final int dt_mozi_forbid_screen_share = R.string.dt_mozi_forbid_screen_share;
    public static final int dt_mozi_unmute_authorize_toast = R.string.dt_mozi_unmute_authorize_toast;
    public static final int dt_preload_status_desc_other_error = R.string.dt_preload_status_desc_other_error;
    public static final int dt_project_space_name_empty_warn = R.string.dt_project_space_name_empty_warn;
    public static final int dt_translate_setting_language = R.string.dt_translate_setting_language;
    public static final int dt_translate_setting_title = R.string.dt_translate_setting_title;
    public static final int dt_user_setting_switch_modify_fail = R.string.dt_user_setting_switch_modify_fail;
    /**
     * The last two names have no dt_ prefix and sort after every dt_ name because 'l' and 'v'
     * follow 'd'.
     */
    public static final int loading = R.string.loading;
    public static final int video_conference_running = R.string.video_conference_running;

    /**
     * Private, so the class serves only as a holder of its static fields.
     */
    private StringIds() {
    }
}
