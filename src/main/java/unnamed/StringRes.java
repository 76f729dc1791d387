/*
 * Gathers string resource ids into int constants so callers name one class instead of R directly.
 * Each field is read from R.string once, when the class is first initialized, and a resource
 * dropped from src/main/res makes its field fail to compile. The class holds no state beyond these
 * ints and has no instances.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StringRes {

    /**
     * Ids are plain ints and carry no text. The wording is looked up at run time against the
     * current resources, for example through StringResolver.getString with the application
     * context.
     */
    public static final int and_sure = R.string.and_sure;
    public static final int cancel = R.string.cancel;
    public static final int dt_ai_motion_avatar_have_no_chance_tip = R.string.dt_ai_motion_avatar_have_no_chance_tip;
    public static final int dt_ai_motion_avatar_input_invalid = R.string.dt_ai_motion_avatar_input_invalid;
    public static final int dt_ai_motion_avatar_prompt_length = R.string.dt_ai_motion_avatar_prompt_length;
    public static final int dt_calendar_event_response_tentative_status_prefix = R.string.dt_calendar_event_response_tentative_status_prefix;
    public static final int dt_calendar_has_no_title = R.string.dt_calendar_has_no_title;
    public static final int dt_calendar_meeting_unresponse_prefix = R.string.dt_calendar_meeting_unresponse_prefix;
    public static final int dt_common_cancel = R.string.dt_common_cancel;
    public static final int dt_ding_meeting_canceled = R.string.dt_ding_meeting_canceled;
    public static final int dt_dlp_confirm = R.string.dt_dlp_confirm;
    public static final int dt_i_know = R.string.dt_i_know;
    public static final int dt_im_chat_stash_draft_has_local_image = R.string.dt_im_chat_stash_draft_has_local_image;
    public static final int dt_im_richtext_fallback_hint = R.string.dt_im_richtext_fallback_hint;
    public static final int dt_network_error = R.string.dt_network_error;
    public static final int dt_rich_input_save_draft = R.string.dt_rich_input_save_draft;
    public static final int dt_rich_input_text_hint_default = R.string.dt_rich_input_text_hint_default;
    public static final int dt_rich_input_use_draft = R.string.dt_rich_input_use_draft;
    public static final int dt_wallet_sms_code_hint = R.string.dt_wallet_sms_code_hint;
    public static final int dt_wallet_sms_code_title = R.string.dt_wallet_sms_code_title;
    /**
     * The icon_chat_ entries are string resources like the others and are read the same way.
     */
    public static final int icon_chat_NO1 = R.string.icon_chat_NO1;
    public static final int icon_chat_NO2 = R.string.icon_chat_NO2;
    public static final int icon_chat_NO3 = R.string.icon_chat_NO3;
    public static final int icon_wd_font = R.string.icon_wd_font;
    public static final int multitask_portal_authority = R.string.multitask_portal_authority;
    public static final int multitask_portal_authorityapply = R.string.multitask_portal_authorityapply;

    /**
     * Private, so the class stays a holder of constants with no instances.
     */
    private StringRes() {
    }
}
