/*
 * Converts fixed dp sizes to pixels once, when the class is first loaded, using the system display
 * density.
 */
package unnamed;

import android.content.res.Resources;

/** Sizes of a replay page's hints, cards and input. */
public final class LayoutSpec {
    public static final int defaultSize = dp(36);
    public static final int defaultBottomMargin = dp(12);
    public static final int raisedBottomMargin = dp(60);
    public static final int inputHorizontalSpace = dp(120);

    private LayoutSpec() {
    }

    /**
     * Rounds to the nearest pixel: 36 dp at density 2.75 gives 99 px.
     */
    private static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
