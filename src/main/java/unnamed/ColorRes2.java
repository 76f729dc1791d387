/*
 * Maps each name to its R.color id, for callers to resolve through Resources. Several names repeat
 * fields of the other colour classes and hold the same ids.
 */
package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ColorRes2 {

    public static final int highlight_search_keyword = R.color.highlight_search_keyword;
    public static final int im_chat_list_bg_z1_color = R.color.im_chat_list_bg_z1_color;
    public static final int knock_relief_pop_text_color = R.color.knock_relief_pop_text_color;
    public static final int knock_relief_tap_circle_color = R.color.knock_relief_tap_circle_color;
    /**
     * ColorResources, Colors and CommonColors carry ui_common_blue1_color too, and all four read
     * the same R.color id.
     */
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;
    public static final int ui_common_blue2_color = R.color.ui_common_blue2_color;
    /**
     * ui_common_fg_color is a different resource from ColorResources' ui_common_fg_z1_color.
     */
    public static final int ui_common_fg_color = R.color.ui_common_fg_color;
    public static final int ui_common_green1_color = R.color.ui_common_green1_color;
    /**
     * level1 also appears in ColorRes and Colors, level2 in ColorRes, and level3 in
     * ColorResources, each with the same id.
     */
    public static final int ui_common_level1_base_color = R.color.ui_common_level1_base_color;
    public static final int ui_common_level2_base_color = R.color.ui_common_level2_base_color;
    public static final int ui_common_level3_base_color = R.color.ui_common_level3_base_color;
    public static final int ui_common_level4_base_color = R.color.ui_common_level4_base_color;
    public static final int ui_common_link_color = R.color.ui_common_link_color;
    public static final int ui_common_orange1_color = R.color.ui_common_orange1_color;
    public static final int ui_common_pink2_color = R.color.ui_common_pink2_color;
    public static final int ui_common_purple1_color = R.color.ui_common_purple1_color;
    public static final int ui_common_purple2_color = R.color.ui_common_purple2_color;
    public static final int ui_common_theme_icon_bg_color = R.color.ui_common_theme_icon_bg_color;

    /**
     * The private constructor leaves the static ids as the class's only use.
     */
    private ColorRes2() {
    }
}
