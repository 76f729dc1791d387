package unnamed;

import android.content.Context;

/**
 * dp to pixels, screen sizes and size strings of card layouts ("12", "12dp", "12px").
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils2.getScreenHeight(context);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    /**
     * A size of a card layout in pixels: a plain number or "dp" counts as dp, "px" as pixels;
     * what cannot be read is 0.
     */
    public static int parseSize(Context context, String size) {
        if (size == null) {
            return 0;
        }
        String s = size.trim().toLowerCase(java.util.Locale.US);
        try {
            if (s.endsWith("px")) {
                return Math.round(Float.parseFloat(s.substring(0, s.length() - 2).trim()));
            }
            if (s.endsWith("dp")) {
                s = s.substring(0, s.length() - 2).trim();
            }
            return DisplayUtils2.dp2px(context, Float.parseFloat(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A size in pixels written as the card layouts write it, in dp ("12dp"). */
    public static String toSizeString(Context context, int px) {
        return DisplayUtils2.px2dp(context, px) + "dp";
    }
}
