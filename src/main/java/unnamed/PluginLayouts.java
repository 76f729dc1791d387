package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class PluginLayouts {

    public static final int con_owner_setting_menu_item_group_bill_manage = R.layout.con_owner_setting_menu_item_group_bill_manage;

    private PluginLayouts() {
    }
}
