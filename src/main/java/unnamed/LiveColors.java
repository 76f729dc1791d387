/*
 * Collects the live screens' colour resources under fixed names, each constant copying the R.color
 * id generated for the resource of that name.
 */
package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveColors {

    /**
     * Each value is a resource id to resolve against a Context or Resources, not an ARGB colour,
     * so passing it where a colour int is expected paints an arbitrary colour. Renaming or
     * deleting a colour in src/main/res makes its line here fail to build.
     */
    public static final int color_20_white = R.color.color_20_white;
    public static final int comment_text_color = R.color.comment_text_color;
    public static final int live_dark_common_level4_base_color = R.color.live_dark_common_level4_base_color;
    public static final int live_mask_bg_color = R.color.live_mask_bg_color;
    public static final int live_player_bg = R.color.live_player_bg;
    public static final int live_screencast_bg = R.color.live_screencast_bg;
    public static final int live_ui_common_level1_base_dark_color = R.color.live_ui_common_level1_base_dark_color;
    public static final int live_ui_common_level2_base_dark_color = R.color.live_ui_common_level2_base_dark_color;
    public static final int live_ui_common_level3_base_dark_color = R.color.live_ui_common_level3_base_dark_color;
    public static final int live_ui_common_level4_base_dark_color = R.color.live_ui_common_level4_base_dark_color;
    public static final int live_ui_divider_line_dark_color = R.color.live_ui_divider_line_dark_color;
    public static final int text_color_white_alpha_40 = R.color.text_color_white_alpha_40;
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;
    public static final int ui_common_level1_white_text_color = R.color.ui_common_level1_white_text_color;
    public static final int ui_common_white1_color = R.color.ui_common_white1_color;
    public static final int ui_theme_primary1_color = R.color.ui_theme_primary1_color;

    /**
     * The private constructor leaves the class as a holder of static ids that cannot be
     * instantiated from outside.
     */
    private LiveColors() {
    }
}
