package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IconRes {

    public static final int icon_wd_clearformat = R.string.icon_wd_clearformat;

    private IconRes() {
    }
}
