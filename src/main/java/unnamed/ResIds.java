package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResIds {

    public static final int fl_conf_home_container = R.id.fl_conf_home_container;

    private ResIds() {
    }
}
