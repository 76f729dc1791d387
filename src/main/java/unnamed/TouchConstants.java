package unnamed;

import android.content.res.Resources;

/**
 * Sizes, distances and modes the screens lay out and handle touches by. Sizes are pixels of the
 * device's density, worked out once when the class loads.
 */
public final class TouchConstants {

    // home header
    public static final int smallMargin = dp(4);
    public static final int iconSize = dp(24);
    public static final int avatarSize = dp(32);
    public static final int avatarLeftMargin = dp(12);
    public static final int workStatusSize = dp(12);
    public static final int padding = dp(8);
    public static final int rightMargin = dp(12);
    public static final int cornerRadius = dp(8);

    // live screens
    public static final int MARGIN_SMALL = dp(4);
    public static final int MARGIN_MEDIUM = dp(8);
    public static final int SIZE_DEFAULT = dp(36);
    public static final int sideMargin = dp(16);
    public static final int topMargin = dp(12);
    public static final int functionsMargin = dp(8);
    public static final int rotateRightMargin = dp(12);
    public static final int barrageInputHeight = dp(40);
    public static final int SCALE_TOUCH_SLOP = dp(8);
    public static final int MIN_SCALE_SPAN = dp(20);

    // conference screens
    public static final int defaultPadding = dp(16);
    public static final int slashLengthDiff = dp(2);
    public static final int STROKE_WIDTH = dp(1);
    public static final int DASH_LENGTH = dp(4);
    public static final float CORNER_RADIUS = dp(12);
    public static final float ACTION_TEXT_SIZE = sp(14);

    // calendar: pull to refresh and the day/night indicator
    public static final int INDICATOR_TRANSLATION = dp(8);
    public static final int REFRESH_START_OFFSET = dp(0);
    public static final int REFRESH_DISTANCE = dp(64);
    public static final int REFRESH_OFFSET_START = dp(0);
    public static final int REFRESH_OFFSET_DISTANCE = dp(64);

    /** Emotion span mode: shown as a preview, not sent. */
    public static final int MODE_PREVIEW = 1;

    private TouchConstants() {
    }

    private static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private static float sp(int sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
