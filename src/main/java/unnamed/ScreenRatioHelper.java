package unnamed;

/**
 * The screen's shape for the session long-press menu: its height over its width. The pressed row's
 * picture is placed over the menu's blurred background only on tall (phone portrait) screens.
 */
public class ScreenRatioHelper {
    static final float MIN_TALL_RATIO = 1.6f;

    public float computeRatio(int width, int height) {
        return width <= 0 ? 0f : height / (float) width;
    }

    public boolean isRatioMatched(float ratio) {
        return ratio >= MIN_TALL_RATIO;
    }
}
