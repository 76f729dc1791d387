package unnamed;

/**
 * Keys of the ads positions (AdsInterface) under the names the code uses.
 */
public final class AdsWidgetIds {

    /** Ad widget key of the red dot on the home page. */
    public static final String HOME_PAGE_RED_DOT = "home_page_red_dot";

    private AdsWidgetIds() {
    }
}
