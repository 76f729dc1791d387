package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Colors {

    public static final int bottom_sheet_bg_dark = R.color.bottom_sheet_bg_dark;
    public static final int ui_common_blue1_active_color = R.color.ui_common_blue1_active_color;
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;
    public static final int ui_common_level1_base_color = R.color.ui_common_level1_base_color;
    public static final int ui_common_white1_color = R.color.ui_common_white1_color;

    private Colors() {
    }
}
