package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DecorLayouts {

    public static final int layout_conf_member_decor_self_screenshare = R.layout.layout_conf_member_decor_self_screenshare;

    private DecorLayouts() {
    }
}
