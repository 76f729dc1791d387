/*
 * Holds a second set of string resource ids as int constants, each copied from R.string when the
 * class is initialized. Nothing here resolves text. A caller passes an id to a lookup such as
 * StringResolver.getString, which reads it against the application's current resources, so the
 * locale and configuration in force at that call decide the wording. Because each field name
 * matches its R name exactly, renaming a resource means renaming its field here too, or the class
 * no longer compiles.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StringRes2 {

    /**
     * Each initializer reads R.string during class initialization, so the field holds the same int
     * that aapt assigned to that resource. Every field here names a different resource, so no two
     * fields share an id.
     */
    public static final int audio_to_text = R.string.audio_to_text;
    public static final int device_status_pc_is_login = R.string.device_status_pc_is_login;
    public static final int dt_365_vip_enhance_buy_desc = R.string.dt_365_vip_enhance_buy_desc;
    public static final int dt_ai_motion_avatar_feature_guide = R.string.dt_ai_motion_avatar_feature_guide;
    public static final int dt_bizcard_service_exception = R.string.dt_bizcard_service_exception;
    public static final int dt_common_copy_success = R.string.dt_common_copy_success;
    public static final int dt_common_goto_verify = R.string.dt_common_goto_verify;
    public static final int dt_complete_edu_exp_tips = R.string.dt_complete_edu_exp_tips;
    public static final int dt_complete_personal_info = R.string.dt_complete_personal_info;
    public static final int dt_complete_work_exp_tips = R.string.dt_complete_work_exp_tips;
    /**
     * The dt_device_type_ ids form a group of seven, one per suffix, including an unknown entry.
     * Choosing among them is left to the caller, since this class only stores the ids.
     */
    public static final int dt_device_type_android = R.string.dt_device_type_android;
    public static final int dt_device_type_android_pad = R.string.dt_device_type_android_pad;
    public static final int dt_device_type_ipad = R.string.dt_device_type_ipad;
    public static final int dt_device_type_iphone = R.string.dt_device_type_iphone;
    public static final int dt_device_type_mac = R.string.dt_device_type_mac;
    public static final int dt_device_type_unknown = R.string.dt_device_type_unknown;
    public static final int dt_device_type_windows = R.string.dt_device_type_windows;
    public static final int dt_dynamic_avatar_entitlement_expired_tips = R.string.dt_dynamic_avatar_entitlement_expired_tips;
    public static final int dt_emp_care_birthday_tips = R.string.dt_emp_care_birthday_tips;
    public static final int dt_general_org_wiki_switch_off = R.string.dt_general_org_wiki_switch_off;
    public static final int dt_general_org_wiki_switch_open = R.string.dt_general_org_wiki_switch_open;
    public static final int dt_has_logged_in_other_phone = R.string.dt_has_logged_in_other_phone;
    public static final int dt_im_msg_support_new_line = R.string.dt_im_msg_support_new_line;
    public static final int dt_im_msg_support_new_line_description = R.string.dt_im_msg_support_new_line_description;
    public static final int dt_message_richtext = R.string.dt_message_richtext;
    public static final int dt_mine_header_job_duty_guide_subtitle = R.string.dt_mine_header_job_duty_guide_subtitle;
    public static final int dt_mine_header_job_duty_guide_title = R.string.dt_mine_header_job_duty_guide_title;
    public static final int dt_mine_header_person_title_guide_subtitle = R.string.dt_mine_header_person_title_guide_subtitle;
    public static final int dt_mine_header_person_title_guide_title = R.string.dt_mine_header_person_title_guide_title;
    public static final int dt_multi_device_login = R.string.dt_multi_device_login;
    public static final int dt_multi_devices_has_logged_in = R.string.dt_multi_devices_has_logged_in;
    public static final int dt_ownness_status_add = R.string.dt_ownness_status_add;
    /**
     * dt_personal_info_completeness and its _v2 counterpart are separate resources with separate
     * ids. Both stay available, and the code that reads them decides which one applies.
     */
    public static final int dt_personal_info_completeness = R.string.dt_personal_info_completeness;
    public static final int dt_personal_info_completeness_v2 = R.string.dt_personal_info_completeness_v2;
    public static final int dt_setting_msg_setting = R.string.dt_setting_msg_setting;
    public static final int dt_user_setting_switch_modify_fail = R.string.dt_user_setting_switch_modify_fail;
    public static final int h5_task_error = R.string.h5_task_error;
    /**
     * The icon_ fields are ordinary string resources and are read like any other id here.
     */
    public static final int icon_iPad = R.string.icon_iPad;
    public static final int icon_macos = R.string.icon_macos;
    public static final int icon_mobilephone = R.string.icon_mobilephone;
    public static final int icon_multidevice = R.string.icon_multidevice;
    public static final int icon_next_arrow = R.string.icon_next_arrow;
    public static final int icon_windows = R.string.icon_windows;
    public static final int please_choose = R.string.please_choose;
    public static final int setting_full_screen_voice = R.string.setting_full_screen_voice;
    public static final int setting_one_line_mode = R.string.setting_one_line_mode;
    public static final int setting_unread_status_title = R.string.setting_unread_status_title;
    public static final int sure = R.string.sure;

    /**
     * Private constructor, so the class serves only as a namespace for constants.
     */
    private StringRes2() {
    }
}
