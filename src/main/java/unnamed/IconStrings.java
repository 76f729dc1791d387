package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IconStrings {

    public static final int icon_XDS_AddContact = R.string.icon_XDS_AddContact;
    public static final int icon_conf_safe = R.string.icon_conf_safe;
    public static final int icon_geren_Fast_Upload_outlined = R.string.icon_geren_Fast_Upload_outlined;
    public static final int icon_more = R.string.icon_more;

    private IconStrings() {
    }
}
