/*
 * Gives each string or switch resource a constant under the name the code uses, so code refers to
 * these fields rather than to R directly. Each value is whatever R holds when the class loads.
 */
package unnamed;

/**
 * Resource ids (strings, switches) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AppStrings {

    public static final int act_member = R.string.act_member;
    public static final int action_add = R.string.action_add;
    public static final int and_emotion_fav_too_large = R.string.and_emotion_fav_too_large;
    public static final int and_im_emotion_fav_total_at_emotions = R.string.and_im_emotion_fav_total_at_emotions;
    public static final int and_save = R.string.and_save;
    public static final int cancel = R.string.cancel;
    public static final int choose_at_least_one_mem = R.string.choose_at_least_one_mem;
    public static final int choose_limit = R.string.choose_limit;
    public static final int conversation_enterprise_prompt_add_member = R.string.conversation_enterprise_prompt_add_member;
    public static final int conversation_settings_add_member = R.string.conversation_settings_add_member;
    public static final int conversation_title_at = R.string.conversation_title_at;
    public static final int conversation_title_remove = R.string.conversation_title_remove;
    public static final int conversation_title_transmit = R.string.conversation_title_transmit;
    public static final int dd_emoji_select_edit_min_limit = R.string.dd_emoji_select_edit_min_limit;
    public static final int dd_emoji_select_save_send = R.string.dd_emoji_select_save_send;
    public static final int ding_member_empty = R.string.ding_member_empty;
    public static final int dt_collect_textemotion_success = R.string.dt_collect_textemotion_success;
    public static final int dt_common_delete = R.string.dt_common_delete;
    public static final int dt_common_edit = R.string.dt_common_edit;
    public static final int dt_common_favorite = R.string.dt_common_favorite;
    public static final int dt_common_i_know = R.string.dt_common_i_know;
    public static final int dt_emotion_add_fail = R.string.dt_emotion_add_fail;
    public static final int dt_emotion_add_fail_exceedlimiterror = R.string.dt_emotion_add_fail_exceedlimiterror;
    public static final int dt_emotion_fav_delete_confirm = R.string.dt_emotion_fav_delete_confirm;
    public static final int dt_emotion_fav_manusync = R.string.dt_emotion_fav_manusync;
    public static final int dt_emotion_source_default = R.string.dt_emotion_source_default;
    public static final int dt_favorite_custom_text_emoticon_tips = R.string.dt_favorite_custom_text_emoticon_tips;
    public static final int dt_im_add_member_already_in_group = R.string.dt_im_add_member_already_in_group;
    public static final int dt_im_add_member_confirm = R.string.dt_im_add_member_confirm;
    public static final int dt_im_conversation_stick_off = R.string.dt_im_conversation_stick_off;
    public static final int dt_im_conversation_stick_on = R.string.dt_im_conversation_stick_on;
    public static final int dt_im_edit_text_emotion_delete_tips_cancel = R.string.dt_im_edit_text_emotion_delete_tips_cancel;
    public static final int dt_im_emotion_activity_title_preview = R.string.dt_im_emotion_activity_title_preview;
    public static final int dt_im_emotion_favorite = R.string.dt_im_emotion_favorite;
    public static final int dt_im_emotion_favorite_success = R.string.dt_im_emotion_favorite_success;
    public static final int dt_im_emotion_reply_fail = R.string.dt_im_emotion_reply_fail;
    public static final int dt_im_emotion_send_to_friend = R.string.dt_im_emotion_send_to_friend;
    public static final int dt_im_group_member_view_org_member_AT = R.string.dt_im_group_member_view_org_member_AT;
    public static final int dt_im_screenshot_forward_generating_tips = R.string.dt_im_screenshot_forward_generating_tips;
    public static final int dt_im_screenshot_height_oversize_tips = R.string.dt_im_screenshot_height_oversize_tips;
    public static final int dt_im_text_emotion_count_to_limit = R.string.dt_im_text_emotion_count_to_limit;
    public static final int dt_im_trans_to_multiple_menu_multi_select = R.string.dt_im_trans_to_multiple_menu_multi_select;
    public static final int dt_im_vip_text_emotion_max_alert_confirm_btn = R.string.dt_im_vip_text_emotion_max_alert_confirm_btn;
    public static final int dt_im_vip_text_emotion_max_alert_title = R.string.dt_im_vip_text_emotion_max_alert_title;
    public static final int dt_need_purchase_ding_member_to_fav = R.string.dt_need_purchase_ding_member_to_fav;
    public static final int dt_operation_failed_try_later = R.string.dt_operation_failed_try_later;
    public static final int dt_purchase_ding_member = R.string.dt_purchase_ding_member;
    public static final int dt_text_emotion_exceed_limit_dialog_content = R.string.dt_text_emotion_exceed_limit_dialog_content;
    public static final int dt_text_emotion_exceed_limit_dialog_content_bak = R.string.dt_text_emotion_exceed_limit_dialog_content_bak;
    public static final int dt_topic_emotion_source_tips = R.string.dt_topic_emotion_source_tips;
    public static final int file_upload_error_not_found = R.string.file_upload_error_not_found;
    public static final int home_menu_item_conference = R.string.home_menu_item_conference;
    /**
     * The icon entries are string resources too, so they resolve through getString rather than as
     * drawables.
     */
    public static final int icon_addperson = R.string.icon_addperson;
    public static final int icon_ontop_line = R.string.icon_ontop_line;
    public static final int icon_untop_outlined = R.string.icon_untop_outlined;
    public static final int im_conversation_operation_forbidden = R.string.im_conversation_operation_forbidden;
    public static final int im_group_avatar_removed_message = R.string.im_group_avatar_removed_message;
    public static final int im_larger_image = R.string.im_larger_image;
    public static final int im_remove_group_icon = R.string.im_remove_group_icon;
    public static final int im_update_group_icon = R.string.im_update_group_icon;
    /**
     * This entry and the next are boolean resources, so they are read with getBoolean rather than
     * getString.
     */
    public static final int is_show_smart_group = R.bool.is_show_smart_group;
    public static final int is_smart_category_enable = R.bool.is_smart_category_enable;
    public static final int more = R.string.more;
    public static final int network_error = R.string.network_error;
    public static final int ok = R.string.ok;
    public static final int remove_conversation_avatar_confirm = R.string.remove_conversation_avatar_confirm;
    public static final int report_success_toast = R.string.report_success_toast;
    public static final int report_title = R.string.report_title;
    public static final int select_num_count_format = R.string.select_num_count_format;
    public static final int sure = R.string.sure;
    public static final int unknown_error = R.string.unknown_error;

    /**
     * Private, so no instance is ever made; the class only carries the constants.
     */
    private AppStrings() {
    }
}
