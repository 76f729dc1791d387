/*
 * Holds the live part's string resource ids as int fields that callers pass wherever a resource id
 * is taken, such as LiveToasts.showToast(int). Each field is read from R.string, so a string
 * removed or renamed in the resources stops this class compiling, and the two name lists must
 * change together. The class keeps no state.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveStrings {

    /**
     * Fields stay in alphabetical order of the resource name, so a new string goes where its name
     * sorts: the dt_live_ names come first, then dt_lv_, then lv_.
     */
    public static final int dt_live_add_link_group_action_title = R.string.dt_live_add_link_group_action_title;
    public static final int dt_live_audio_background_play = R.string.dt_live_audio_background_play;
    public static final int dt_live_cannot_full_fill_screen = R.string.dt_live_cannot_full_fill_screen;
    public static final int dt_live_choose_view_scope_title = R.string.dt_live_choose_view_scope_title;
    public static final int dt_live_clarity_disable_projection = R.string.dt_live_clarity_disable_projection;
    public static final int dt_live_comment_disable_tips = R.string.dt_live_comment_disable_tips;
    public static final int dt_live_disabled = R.string.dt_live_disabled;
    public static final int dt_live_enabled = R.string.dt_live_enabled;
    public static final int dt_live_feedback_portrait_tips = R.string.dt_live_feedback_portrait_tips;
    public static final int dt_live_full_fill_play = R.string.dt_live_full_fill_play;
    public static final int dt_live_fullscreen_disable_projection = R.string.dt_live_fullscreen_disable_projection;
    public static final int dt_live_input_password_message = R.string.dt_live_input_password_message;
    public static final int dt_live_input_password_title = R.string.dt_live_input_password_title;
    public static final int dt_live_modify_password = R.string.dt_live_modify_password;
    public static final int dt_live_mute_comment = R.string.dt_live_mute_comment;
    public static final int dt_live_network_poor = R.string.dt_live_network_poor;
    /**
     * The name keeps its upper-case letters because resource names are case-sensitive and the
     * field must match its R.string entry exactly.
     */
    public static final int dt_live_only_AT = R.string.dt_live_only_AT;
    public static final int dt_live_origin_size_play = R.string.dt_live_origin_size_play;
    public static final int dt_live_password_to_play = R.string.dt_live_password_to_play;
    public static final int dt_live_play_back_time_unreliable = R.string.dt_live_play_back_time_unreliable;
    public static final int dt_live_play_password_subtip = R.string.dt_live_play_password_subtip;
    public static final int dt_live_recover = R.string.dt_live_recover;
    public static final int dt_live_say_something = R.string.dt_live_say_something;
    public static final int dt_live_set_password = R.string.dt_live_set_password;
    public static final int dt_live_setting_no_simulcast_group = R.string.dt_live_setting_no_simulcast_group;
    public static final int dt_live_share_no_org = R.string.dt_live_share_no_org;
    public static final int dt_live_speed_disable_projection = R.string.dt_live_speed_disable_projection;
    public static final int dt_live_watch_auth_change_org_range = R.string.dt_live_watch_auth_change_org_range;
    public static final int dt_live_watch_auth_set_org_range = R.string.dt_live_watch_auth_set_org_range;
    /**
     * Names with another prefix keep it as the resource has it, which is why these last fields
     * sort after the dt_live_ block.
     */
    public static final int dt_lv_create_live_add_conversation_count = R.string.dt_lv_create_live_add_conversation_count;
    public static final int dt_lv_record_play_rate = R.string.dt_lv_record_play_rate;
    public static final int lv_replay_comment_placeholder = R.string.lv_replay_comment_placeholder;

    /**
     * The private constructor keeps the holder from being instantiated, so only its static ids are
     * used.
     */
    private LiveStrings() {
    }
}
