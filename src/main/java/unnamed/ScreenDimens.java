package unnamed;

import android.content.res.Resources;

/** The video's height on a live page, upright and sideways. */
public final class ScreenDimens {
    public static final int portraitVideoHeight = dp(211);
    public static final int landscapeVideoHeight = -1;

    private ScreenDimens() {
    }

    private static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
