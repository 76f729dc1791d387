package unnamed;

/**
 * Resource ids (theme attributes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Attrs {

    public static final int tele_ui_attr_bg_conf_language_setting = R.attr.tele_ui_attr_bg_conf_language_setting;

    private Attrs() {
    }
}
