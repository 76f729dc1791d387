package unnamed;

/** Ad positions (red dots and badges) the pages register. */
public final class AdsKeys {
    /** The new-version badge on the about page's check row. */
    public static final String CHECK_NEW_VERSION = "ADS_CHECK_NEW_VERSION";

    private AdsKeys() {
    }
}
