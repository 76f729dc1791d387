/*
 * Holds the string ids the conference screens read. Each is an int that must be resolved through a
 * Context, and ConfToastManager.commonNotify takes such an id and shows its text.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ConfStrings {

    /**
     * TL_mic_24 and TL_mic_off_24 are separate resources, so a caller picks one id for each mic
     * state. The same holds for conf_mic_on/off and conf_camera_on/off.
     */
    public static final int TL_mic_24 = R.string.TL_mic_24;
    public static final int TL_mic_off_24 = R.string.TL_mic_off_24;
    public static final int TL_video2_24 = R.string.TL_video2_24;
    public static final int TL_video_24 = R.string.TL_video_24;
    /**
     * A renamed or removed string resource makes its field here fail to compile.
     */
    public static final int conf_call_me_icon = R.string.conf_call_me_icon;
    public static final int conf_camera_off = R.string.conf_camera_off;
    public static final int conf_camera_on = R.string.conf_camera_on;
    public static final int conf_menu_safe = R.string.conf_menu_safe;
    public static final int conf_mic_off = R.string.conf_mic_off;
    public static final int conf_mic_on = R.string.conf_mic_on;
    public static final int conf_tag_host = R.string.conf_tag_host;
    public static final int conf_tag_not_joined = R.string.conf_tag_not_joined;
    public static final int conf_tag_phone = R.string.conf_tag_phone;
    public static final int conf_txt_canceled_conference_tip = R.string.conf_txt_canceled_conference_tip;
    public static final int conf_txt_ended_conference_tip = R.string.conf_txt_ended_conference_tip;
    public static final int conf_txt_inorder_conference_tip = R.string.conf_txt_inorder_conference_tip;
    public static final int conf_txt_me_flag = R.string.conf_txt_me_flag;
    public static final int conf_txt_ongoing_conference_tip = R.string.conf_txt_ongoing_conference_tip;
    public static final int conf_txt_status_calling = R.string.conf_txt_status_calling;
    public static final int dt_conf_callselect_btn_make_call = R.string.dt_conf_callselect_btn_make_call;
    public static final int dt_conf_cancel_not_support_phone_sip = R.string.dt_conf_cancel_not_support_phone_sip;
    public static final int dt_conf_collect_info_confirm_cancel = R.string.dt_conf_collect_info_confirm_cancel;
    public static final int dt_conf_mcu_meeting_place = R.string.dt_conf_mcu_meeting_place;
    public static final int dt_conference_no_network_exp = R.string.dt_conference_no_network_exp;

    /**
     * The private constructor leaves the static ids as the class's only use.
     */
    private ConfStrings() {
    }
}
