package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ColorResources {

    public static final int color_pager_tab_text_color = R.color.color_pager_tab_text_color;
    public static final int ui_common_black1_color = R.color.ui_common_black1_color;
    public static final int ui_common_black3_color = R.color.ui_common_black3_color;
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;
    public static final int ui_common_fg_z1_color = R.color.ui_common_fg_z1_color;
    public static final int ui_common_level3_base_color = R.color.ui_common_level3_base_color;
    public static final int ui_common_red1_color = R.color.ui_common_red1_color;
    public static final int ui_common_white3_color = R.color.ui_common_white3_color;
    public static final int uidic_global_color_c5 = R.color.uidic_global_color_c5;

    private ColorResources() {
    }
}
