package unnamed;

/**
 * Sizes of loading spinners, in dp.
 */
public final class LoadingViewSize {

    /** Over a round call button. */
    public static final int ACCEPT_BUTTON = 36;

    private LoadingViewSize() {
    }
}
