package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DimenRes {

    public static final int BAR_HEIGHT = R.dimen.BAR_HEIGHT;
    public static final int MARGIN_LEFT = R.dimen.MARGIN_LEFT;
    public static final int MARGIN_NORMAL = R.dimen.MARGIN_NORMAL;
    public static final int MARGIN_RIGHT = R.dimen.MARGIN_RIGHT;
    public static final int PADDING_END = R.dimen.PADDING_END;
    public static final int PADDING_START = R.dimen.PADDING_START;
    public static final int cardMarginEnd = R.dimen.cardMarginEnd;
    public static final int contentMargin = R.dimen.contentMargin;
    public static final int dp14 = R.dimen.dp14;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp24 = R.dimen.dp24;
    public static final int firstItemStartPadding = R.dimen.firstItemStartPadding;
    public static final int hintMargin = R.dimen.hintMargin;
    public static final int itemEndPadding = R.dimen.itemEndPadding;
    public static final int itemMargin = R.dimen.itemMargin;
    public static final int itemVerticalPadding = R.dimen.itemVerticalPadding;
    public static final int lastItemEndPadding = R.dimen.lastItemEndPadding;
    public static final int marginBottomExpanded = R.dimen.marginBottomExpanded;
    public static final int marginBottomNormal = R.dimen.marginBottomNormal;
    public static final int marginSideExpanded = R.dimen.marginSideExpanded;
    public static final int marginStart = R.dimen.marginStart;
    public static final int portraitRightMargin = R.dimen.portraitRightMargin;
    public static final int seekingBottomMargin = R.dimen.seekingBottomMargin;
    public static final int sideMargin = R.dimen.sideMargin;
    public static final int smallIconSize = R.dimen.smallIconSize;
    public static final int titleTopMargin = R.dimen.titleTopMargin;
    public static final int titleTopMarginCompact = R.dimen.titleTopMarginCompact;
    public static final int wideEndMargin = R.dimen.wideEndMargin;

    private DimenRes() {
    }
}
