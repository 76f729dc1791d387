package unnamed;

import android.content.res.Resources;

/** Margins of a live page's corner buttons. */
public final class DisplayDimens {
    public static final int defaultRightMargin = dp(12);

    private DisplayDimens() {
    }

    private static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
