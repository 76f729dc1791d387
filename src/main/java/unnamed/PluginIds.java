package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class PluginIds {

    public static final int tv_plugin_sub_title = R.id.tv_plugin_sub_title;
    public static final int tv_plugin_title = R.id.tv_plugin_title;

    private PluginIds() {
    }
}
