/*
 * Fifteen colour resource ids are exposed as static constants in one class, so callers can name
 * them through ColorIds rather than R.color.
 */
package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ColorIds {

    /**
     * Each field is assigned from R.color, so it holds whatever id the resource build produced. If
     * a colour is renamed or removed under res, the matching line here stops compiling.
     */
    public static final int base_color_mask_v2 = R.color.base_color_mask_v2;
    public static final int calendar_create_panel_bg_color = R.color.calendar_create_panel_bg_color;
    public static final int conf_audio_talk_poster_text_stroke_color = R.color.conf_audio_talk_poster_text_stroke_color;
    public static final int input_icon_text_color_disable = R.color.input_icon_text_color_disable;
    public static final int input_icon_text_color_normal = R.color.input_icon_text_color_normal;
    public static final int input_icon_text_color_pressed = R.color.input_icon_text_color_pressed;
    public static final int live_common_level1_base_color = R.color.live_common_level1_base_color;
    public static final int live_player_bg = R.color.live_player_bg;
    public static final int swipe_refresh_color1 = R.color.swipe_refresh_color1;
    public static final int swipe_refresh_color2 = R.color.swipe_refresh_color2;
    public static final int text_color_conf_green = R.color.text_color_conf_green;
    public static final int text_color_white = R.color.text_color_white;
    public static final int ui_common_content_fg_color_alpha_12 = R.color.ui_common_content_fg_color_alpha_12;
    public static final int ui_common_fg_color = R.color.ui_common_fg_color;
    public static final int ui_common_white2_color = R.color.ui_common_white2_color;

    /**
     * The class holds only constants, and the private constructor keeps it from being
     * instantiated.
     */
    private ColorIds() {
    }
}
