package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ViewIds {

    public static final int bg_gradient = R.id.bg_gradient;
    public static final int bg_speed_area_left = R.id.bg_speed_area_left;
    public static final int bg_speed_area_right = R.id.bg_speed_area_right;
    public static final int btn_emotion_input = R.id.btn_emotion_input;
    public static final int calendar_day_events_pager = R.id.calendar_day_events_pager;
    public static final int calendar_list_view = R.id.calendar_list_view;
    public static final int calendar_month_pager = R.id.calendar_month_pager;
    public static final int calendar_week_pager = R.id.calendar_week_pager;
    public static final int calendar_weekday_bar_id = R.id.calendar_weekday_bar_id;
    public static final int chat_msg_input = R.id.chat_msg_input;
    public static final int chat_msg_list = R.id.chat_msg_list;
    public static final int chat_msg_send = R.id.chat_msg_send;
    public static final int conf_accept_btn = R.id.conf_accept_btn;
    public static final int conf_accept_btn_loading = R.id.conf_accept_btn_loading;
    public static final int control_area = R.id.control_area;
    public static final int conversation_settings_group_icon = R.id.conversation_settings_group_icon;
    public static final int conversation_settings_title = R.id.conversation_settings_title;
    public static final int copy_button = R.id.copy_button;
    public static final int create_option_menu_root = R.id.create_option_menu_root;
    public static final int day_and_weekday_stick_layout = R.id.day_and_weekday_stick_layout;
    public static final int dd_durbo_recycle_item_view_info_id = R.id.dd_durbo_recycle_item_view_info_id;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int fl_player_container = R.id.fl_player_container;
    public static final int fl_projection_container_v2 = R.id.fl_projection_container_v2;
    public static final int guide_container = R.id.guide_container;
    public static final int guide_middle_line = R.id.guide_middle_line;
    public static final int icon_close = R.id.icon_close;
    public static final int im_barrage_opt = R.id.im_barrage_opt;
    public static final int im_pause_play = R.id.im_pause_play;
    public static final int iv_close_video = R.id.iv_close_video;
    public static final int iv_diurnal_indicator_down_1 = R.id.iv_diurnal_indicator_down_1;
    public static final int iv_diurnal_indicator_down_2 = R.id.iv_diurnal_indicator_down_2;
    public static final int iv_diurnal_indicator_up_1 = R.id.iv_diurnal_indicator_up_1;
    public static final int iv_diurnal_indicator_up_2 = R.id.iv_diurnal_indicator_up_2;
    public static final int iv_replay_cover = R.id.iv_replay_cover;
    public static final int iv_speed_up_icon = R.id.iv_speed_up_icon;
    public static final int layout_barrage = R.id.layout_barrage;
    public static final int layout_bottom_container = R.id.layout_bottom_container;
    public static final int layout_calendar = R.id.layout_calendar;
    public static final int layout_input_entry = R.id.layout_input_entry;
    public static final int layout_mic_camera = R.id.layout_mic_camera;
    public static final int layout_top_container = R.id.layout_top_container;
    public static final int ll_diurnal_indicator_down = R.id.ll_diurnal_indicator_down;
    public static final int ll_diurnal_indicator_up = R.id.ll_diurnal_indicator_up;
    public static final int ll_menu_root = R.id.ll_menu_root;
    public static final int ll_player_operate = R.id.ll_player_operate;
    public static final int ll_speed_up_toast = R.id.ll_speed_up_toast;
    public static final int loading_indicator = R.id.loading_indicator;
    public static final int log_recycler_view = R.id.log_recycler_view;
    public static final int photo_waiting = R.id.photo_waiting;
    public static final int play = R.id.play;
    public static final int player_loading = R.id.player_loading;
    public static final int recyclerview_barrage = R.id.recyclerview_barrage;
    public static final int rl_biz_container = R.id.rl_biz_container;
    public static final int root = R.id.root;
    public static final int root_view = R.id.root_view;
    public static final int seek_bar_pos = R.id.seek_bar_pos;
    public static final int stub_chapter_view = R.id.stub_chapter_view;
    public static final int stub_favor = R.id.stub_favor;
    public static final int stub_favor_count = R.id.stub_favor_count;
    public static final int stub_input_panel = R.id.stub_input_panel;
    public static final int stub_more_live = R.id.stub_more_live;
    public static final int stub_random_marquee = R.id.stub_random_marquee;
    public static final int swipe_layout_ding_list = R.id.swipe_layout_ding_list;
    public static final int tab_view = R.id.tab_view;
    public static final int touch_outside = R.id.touch_outside;
    public static final int tv_barrage_input = R.id.tv_barrage_input;
    public static final int tv_clarity = R.id.tv_clarity;
    public static final int tv_current_position = R.id.tv_current_position;
    public static final int tv_current_slide_position = R.id.tv_current_slide_position;
    public static final int tv_float_window = R.id.tv_float_window;
    public static final int tv_footer = R.id.tv_footer;
    public static final int tv_function_menu = R.id.tv_function_menu;
    public static final int tv_hint_speed_up = R.id.tv_hint_speed_up;
    public static final int tv_icon = R.id.tv_icon;
    public static final int tv_label = R.id.tv_label;
    public static final int tv_lock_screen = R.id.tv_lock_screen;
    public static final int tv_move_to_least = R.id.tv_move_to_least;
    public static final int tv_reset_gesture_transform = R.id.tv_reset_gesture_transform;
    public static final int tv_resolution = R.id.tv_resolution;
    public static final int tv_rotate_screen = R.id.tv_rotate_screen;
    public static final int tv_slash = R.id.tv_slash;
    public static final int tv_slide_slash = R.id.tv_slide_slash;
    public static final int tv_slide_total = R.id.tv_slide_total;
    public static final int tv_speed = R.id.tv_speed;
    public static final int tv_speed_guide_toast = R.id.tv_speed_guide_toast;
    public static final int tv_total = R.id.tv_total;
    public static final int user_avatar = R.id.user_avatar;
    public static final int user_avatar_cover = R.id.user_avatar_cover;
    public static final int user_cam_state_bg = R.id.user_cam_state_bg;
    public static final int user_cam_state_icon = R.id.user_cam_state_icon;
    public static final int user_mic_state_bg = R.id.user_mic_state_bg;
    public static final int user_mic_state_icon = R.id.user_mic_state_icon;
    public static final int user_nick = R.id.user_nick;
    public static final int user_state = R.id.user_state;
    public static final int v_ad_clock_widget = R.id.v_ad_clock_widget;
    public static final int v_month_view = R.id.v_month_view;
    public static final int v_week_view = R.id.v_week_view;
    public static final int v_week_view_v2 = R.id.v_week_view_v2;
    public static final int video_player_container = R.id.video_player_container;
    public static final int view_layer_bottom = R.id.view_layer_bottom;
    public static final int view_layer_top = R.id.view_layer_top;
    public static final int view_mask_all = R.id.view_mask_all;
    public static final int view_pager = R.id.view_pager;
    public static final int view_red_dot = R.id.view_red_dot;
    public static final int webview_container = R.id.webview_container;
    public static final int widget_title = R.id.widget_title;

    private ViewIds() {
    }
}
