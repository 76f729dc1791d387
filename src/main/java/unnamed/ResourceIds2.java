package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResourceIds2 {

    public static final int comment_text_color = R.color.comment_text_color;
    public static final int live_common_level1_base_color = R.color.live_common_level1_base_color;
    public static final int live_player_bg = R.color.live_player_bg;
    public static final int taolive_anchor_transparent_bg = R.color.taolive_anchor_transparent_bg;
    public static final int text_color_white_alpha_40 = R.color.text_color_white_alpha_40;
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;

    private ResourceIds2() {
    }
}
