/*
 * Holds only static int constants copied from R.drawable. A private constructor keeps it a plain
 * holder of names that is never instantiated.
 */
package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DrawableIds {

    /**
     * Each field copies its R.drawable value once, when the class is initialised.
     */
    public static final int audio_talk_poster_emotion_smile = R.drawable.audio_talk_poster_emotion_smile;
    /**
     * Drawables also has avsdk_video_btn_start. Both read the same R.drawable field, so they hold
     * the same id.
     */
    public static final int avsdk_video_btn_start = R.drawable.avsdk_video_btn_start;
    public static final int bg_audio_talk_poster_black_gradient_bottom = R.drawable.bg_audio_talk_poster_black_gradient_bottom;
    public static final int bg_audio_talk_poster_black_gradient_top = R.drawable.bg_audio_talk_poster_black_gradient_top;
    public static final int chat_plus_alipay_transfer = R.drawable.chat_plus_alipay_transfer;
    public static final int chat_plus_burn_chat = R.drawable.chat_plus_burn_chat;
    public static final int chat_plus_group_apps = R.drawable.chat_plus_group_apps;
    public static final int chat_plus_more_apps = R.drawable.chat_plus_more_apps;
    public static final int chat_plus_primary_apps = R.drawable.chat_plus_primary_apps;
    public static final int chat_plus_video_conf = R.drawable.chat_plus_video_conf;
    public static final int live_icon_barrage_off = R.drawable.live_icon_barrage_off;
    public static final int live_icon_barrage_on = R.drawable.live_icon_barrage_on;
    public static final int live_thumb_seek_bar_circle_4dp = R.drawable.live_thumb_seek_bar_circle_4dp;
    public static final int new_play_icon_3x = R.drawable.new_play_icon_3x;
    public static final int tele_ui_bg_bottom_sheet_settings = R.drawable.tele_ui_bg_bottom_sheet_settings;
    public static final int tele_ui_bg_conf_privilege_description_page_top_bar = R.drawable.tele_ui_bg_conf_privilege_description_page_top_bar;
    public static final int tele_ui_bg_general_privilege_guide = R.drawable.tele_ui_bg_general_privilege_guide;
    public static final int tele_ui_bg_shape_member_mute_control_cell = R.drawable.tele_ui_bg_shape_member_mute_control_cell;

    private DrawableIds() {
    }
}
