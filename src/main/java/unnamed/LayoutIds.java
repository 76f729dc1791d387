/*
 * Gives code a way to name layouts through LayoutIds instead of R.layout. Each constant holds the
 * same int as the R.layout field on its right, so passing either to an inflater or to
 * setContentView gives the same layout. The class keeps no state and has no methods.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutIds {

    /**
     * The name on the right comes from a layout file's name in src/main/res. Renaming or deleting
     * that file makes this line fail at compile time, not at inflation, so the left-hand name can
     * stay as it is while the right-hand one must follow the file.
     */
    public static final int activity_chat_msg = R.layout.activity_chat_msg;
    public static final int activity_conversation_settings = R.layout.activity_conversation_settings;
    public static final int activity_h5 = R.layout.activity_h5;
    public static final int activity_load = R.layout.activity_load;
    public static final int activity_push_dev_detail = R.layout.activity_push_dev_detail;
    public static final int activity_rpc_dev = R.layout.activity_rpc_dev;
    public static final int activity_rpc_dev_detail = R.layout.activity_rpc_dev_detail;
    public static final int activity_scene = R.layout.activity_scene;
    public static final int activity_tele_audio_talk_poster_setting = R.layout.activity_tele_audio_talk_poster_setting;
    /**
     * Fields run in alphabetical order by name, so a new layout id goes in its sorted place to
     * keep the list easy to scan and free of duplicates.
     */
    public static final int alm_fragment_h5 = R.layout.alm_fragment_h5;
    public static final int banner_item_img = R.layout.banner_item_img;
    public static final int banner_model = R.layout.banner_model;
    public static final int calendar_activity_schedule_layout_v2 = R.layout.calendar_activity_schedule_layout_v2;
    public static final int calendar_add_widget_guide_layout = R.layout.calendar_add_widget_guide_layout;
    public static final int calendar_float_action_panel_layout = R.layout.calendar_float_action_panel_layout;
    public static final int ding_layout_solicitude_footer = R.layout.ding_layout_solicitude_footer;
    public static final int dt_rich_edit_setting_view = R.layout.dt_rich_edit_setting_view;
    public static final int dt_rich_input_default_view = R.layout.dt_rich_input_default_view;
    public static final int dt_rich_input_panel = R.layout.dt_rich_input_panel;
    public static final int dt_rich_input_smart_picker_layout = R.layout.dt_rich_input_smart_picker_layout;
    public static final int dt_rich_input_smart_popup_list_item = R.layout.dt_rich_input_smart_popup_list_item;
    public static final int fragment_landscape_media_preview = R.layout.fragment_landscape_media_preview;
    public static final int fragment_tele_video_conf_incoming_v3 = R.layout.fragment_tele_video_conf_incoming_v3;
    /**
     * The trailing underscore in these three names is part of each resource file's own name, so
     * the R.layout field carries it too. Dropping it on either side would point at a resource that
     * does not exist.
     */
    public static final int imageview_model_ = R.layout.imageview_model_;
    public static final int imageview_placeholder_ = R.layout.imageview_placeholder_;
    public static final int imageview_playbtn_ = R.layout.imageview_playbtn_;
    public static final int layout_res_pre_request = R.layout.layout_res_pre_request;
    /**
     * These three replay layouts are separate resources with separate ids. A caller picks one by
     * field, and removing one file breaks only its own line.
     */
    public static final int live_activity_replay_0314 = R.layout.live_activity_replay_0314;
    public static final int live_activity_replay_1118 = R.layout.live_activity_replay_1118;
    public static final int live_activity_replay_1209 = R.layout.live_activity_replay_1209;
    public static final int scene_location_guide = R.layout.scene_location_guide;
    public static final int teleconf_layout_mozi_video_conf_bottom_control_tab_v2 = R.layout.teleconf_layout_mozi_video_conf_bottom_control_tab_v2;
    public static final int teleconf_video_avatar_view = R.layout.teleconf_video_avatar_view;
    public static final int teleconf_video_rect_avatar_view = R.layout.teleconf_video_rect_avatar_view;
    public static final int teleconf_video_rect_recall_view = R.layout.teleconf_video_rect_recall_view;
    public static final int teleconf_video_rect_status_view = R.layout.teleconf_video_rect_status_view;
    public static final int textclock_view_model = R.layout.textclock_view_model;
    public static final int watermark_layout = R.layout.watermark_layout;

    /**
     * The constructor is private and empty, so the class cannot be instantiated. Only its static
     * fields are meant to be read.
     */
    private LayoutIds() {
    }
}
