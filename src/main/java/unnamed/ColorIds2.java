package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ColorIds2 {

    public static final int ui_common_content_fg_color_alpha_40 = R.color.ui_common_content_fg_color_alpha_40;
    public static final int ui_common_content_fg_color_alpha_72 = R.color.ui_common_content_fg_color_alpha_72;

    private ColorIds2() {
    }
}
