package unnamed;

/**
 * Resource ids (theme attributes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AttrRes2 {

    public static final int ui_common_base_ui_attr_toolbarForegroundColor = R.attr.ui_common_base_ui_attr_toolbarForegroundColor;

    private AttrRes2() {
    }
}
