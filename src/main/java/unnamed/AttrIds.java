package unnamed;

/**
 * Resource ids (theme attributes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AttrIds {

    public static final int tele_ui_attr_common_level1_base = R.attr.tele_ui_attr_common_level1_base;
    public static final int tele_ui_attr_common_level2_base = R.attr.tele_ui_attr_common_level2_base;

    private AttrIds() {
    }
}
