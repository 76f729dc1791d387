/*
 * Holds the live room's view ids under their resource names. Each field reads its R.id entry, so
 * an id dropped from the resources stops this class compiling; the class has no state.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveViewIds {

    /**
     * Fields are kept in alphabetical order of the resource name, and a new view id goes where its
     * name sorts.
     */
    public static final int btn_emotion_input = R.id.btn_emotion_input;
    public static final int fl_player_container = R.id.fl_player_container;
    public static final int guide_middle_line = R.id.guide_middle_line;
    public static final int im_barrage_opt = R.id.im_barrage_opt;
    public static final int im_pause_play = R.id.im_pause_play;
    public static final int rl_biz_container = R.id.rl_biz_container;
    public static final int root = R.id.root;
    /**
     * Because of that order, ids sharing a prefix sit together: the stub_ ids from here and the
     * tv_ ids after them.
     */
    public static final int stub_ad_float_card_widget = R.id.stub_ad_float_card_widget;
    public static final int stub_anchor_extension = R.id.stub_anchor_extension;
    public static final int stub_bottom_tools_extension = R.id.stub_bottom_tools_extension;
    public static final int stub_copyright_marquee = R.id.stub_copyright_marquee;
    public static final int stub_float_card_extension = R.id.stub_float_card_extension;
    public static final int stub_recommend_tool_extension = R.id.stub_recommend_tool_extension;
    public static final int tv_barrage_input = R.id.tv_barrage_input;
    public static final int tv_clarity = R.id.tv_clarity;
    public static final int tv_float_window = R.id.tv_float_window;
    public static final int tv_function_menu = R.id.tv_function_menu;
    public static final int tv_reset_gesture_transform = R.id.tv_reset_gesture_transform;
    public static final int tv_rotate_screen = R.id.tv_rotate_screen;
    public static final int tv_speed = R.id.tv_speed;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private LiveViewIds() {
    }
}
