package unnamed;

import android.content.res.Resources;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DimenRes {

    public static final int dp14 = R.dimen.dp14;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp24 = R.dimen.dp24;

    /** Bar height, margins, paddings and item sizes, in pixels of the device's density. */
    public static final int BAR_HEIGHT = dp(44);
    public static final int MARGIN_LEFT = dp(16);
    public static final int MARGIN_NORMAL = dp(12);
    public static final int MARGIN_RIGHT = dp(16);
    public static final int PADDING_END = dp(16);
    public static final int PADDING_START = dp(16);
    public static final int cardMarginEnd = dp(12);
    public static final int contentMargin = dp(16);
    public static final int firstItemStartPadding = dp(16);
    public static final int hintMargin = dp(8);
    public static final int itemEndPadding = dp(8);
    public static final int itemMargin = dp(8);
    public static final int itemVerticalPadding = dp(8);
    public static final int lastItemEndPadding = dp(16);
    public static final int marginBottomExpanded = dp(24);
    public static final int marginBottomNormal = dp(12);
    public static final int marginSideExpanded = dp(24);
    public static final int marginStart = dp(16);
    public static final int portraitRightMargin = dp(12);
    public static final int seekingBottomMargin = dp(80);
    public static final int sideMargin = dp(16);
    public static final int smallIconSize = dp(20);
    public static final int titleTopMargin = dp(12);
    public static final int titleTopMarginCompact = dp(6);
    public static final int wideEndMargin = dp(48);

    private static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private DimenRes() {
    }
}
