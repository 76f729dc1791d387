package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ImDimenRes {

    public static final int dp14 = R.dimen.dp14;
    public static final int focus_item_avatar_left_margin = R.dimen.focus_item_avatar_left_margin;
    public static final int focus_item_avatar_right_margin = R.dimen.focus_item_avatar_right_margin;
    public static final int focus_item_avatar_width = R.dimen.focus_item_avatar_width;
    public static final int tab_panel_height = R.dimen.tab_panel_height;
    public static final int ui_common_description_text_size = R.dimen.ui_common_description_text_size;

    private ImDimenRes() {
    }
}
