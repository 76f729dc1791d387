package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResLayouts {

    public static final int activity_teleconf_home_fragment = R.layout.activity_teleconf_home_fragment;

    private ResLayouts() {
    }
}
