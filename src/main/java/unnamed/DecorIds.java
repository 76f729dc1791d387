package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DecorIds {

    public static final int decor_stop_screen_share_view = R.id.decor_stop_screen_share_view;

    private DecorIds() {
    }
}
