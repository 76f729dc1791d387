package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class PluginStrings {

    public static final int dt_im_group_bill_manage_description_all = R.string.dt_im_group_bill_manage_description_all;
    public static final int dt_im_group_bill_manage_description_part = R.string.dt_im_group_bill_manage_description_part;
    public static final int dt_im_group_bill_manage_title = R.string.dt_im_group_bill_manage_title;

    private PluginStrings() {
    }
}
