package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DrawableRes3 {

    public static final int bg_corner_8_blue = R.drawable.bg_corner_8_blue;
    public static final int bg_corner_8_blue3 = R.drawable.bg_corner_8_blue3;
    public static final int bg_corner_round_tag_line_bg = R.drawable.bg_corner_round_tag_line_bg;
    public static final int emoji_select_empty = R.drawable.emoji_select_empty;
    public static final int icon_ding_member_valid = R.drawable.icon_ding_member_valid;
    public static final int influence_certification_icon = R.drawable.influence_certification_icon;
    public static final int phone_contact_empty_guide = R.drawable.phone_contact_empty_guide;
    public static final int shape_common_blue_button = R.drawable.shape_common_blue_button;
    public static final int shape_divider = R.drawable.shape_divider;

    private DrawableRes3() {
    }
}
