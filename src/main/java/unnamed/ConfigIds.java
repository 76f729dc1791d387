package unnamed;

/**
 * Resource ids (numbers, strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ConfigIds {

    public static final int pkg_exclusive_design_enterprise_config = R.string.pkg_exclusive_design_enterprise_config;
    public static final int pkg_exclusive_design_shortcut_bar = R.string.pkg_exclusive_design_shortcut_bar;
    public static final int pkg_exclusive_design_variable_module = R.string.pkg_exclusive_design_variable_module;
    public static final int realm_config_for_app = R.integer.realm_config_for_app;

    private ConfigIds() {
    }
}
