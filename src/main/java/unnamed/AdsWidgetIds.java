package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AdsWidgetIds {

    public static final int HOME_PAGE_RED_DOT = R.id.HOME_PAGE_RED_DOT;

    private AdsWidgetIds() {
    }
}
