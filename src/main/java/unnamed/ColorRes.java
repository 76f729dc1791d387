/*
 * Maps each name to its R.color id. An id is not a colour value and must be resolved through the
 * Resources of a Context before drawing. A removed or renamed resource makes its field fail to
 * compile.
 */
package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ColorRes {

    /**
     * The eight numbered picker ids sit in numeric order. Nothing here gathers them into an array,
     * so a caller names each field.
     */
    public static final int dt_rich_input_color_picker_color_1 = R.color.dt_rich_input_color_picker_color_1;
    public static final int dt_rich_input_color_picker_color_2 = R.color.dt_rich_input_color_picker_color_2;
    public static final int dt_rich_input_color_picker_color_3 = R.color.dt_rich_input_color_picker_color_3;
    public static final int dt_rich_input_color_picker_color_4 = R.color.dt_rich_input_color_picker_color_4;
    public static final int dt_rich_input_color_picker_color_5 = R.color.dt_rich_input_color_picker_color_5;
    public static final int dt_rich_input_color_picker_color_6 = R.color.dt_rich_input_color_picker_color_6;
    public static final int dt_rich_input_color_picker_color_7 = R.color.dt_rich_input_color_picker_color_7;
    public static final int dt_rich_input_color_picker_color_8 = R.color.dt_rich_input_color_picker_color_8;
    public static final int dt_rich_input_full_panel_half_transparent = R.color.dt_rich_input_full_panel_half_transparent;
    public static final int live_player_bg = R.color.live_player_bg;
    public static final int pure_white = R.color.pure_white;
    public static final int swipe_refresh_color1 = R.color.swipe_refresh_color1;
    public static final int swipe_refresh_color2 = R.color.swipe_refresh_color2;
    /**
     * ColorRes2 declares fields with these same two names and the same R.color ids, so either
     * class gives equal values.
     */
    public static final int ui_common_level1_base_color = R.color.ui_common_level1_base_color;
    public static final int ui_common_level2_base_color = R.color.ui_common_level2_base_color;

    private ColorRes() {
    }
}
