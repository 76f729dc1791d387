package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * dp to pixels and screen facts, under the name part of the code uses; the work is
 * {@link DisplayUtils2}'s.
 */
public final class DpConverter {

    private DpConverter() {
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

    public static boolean isActivityValid(Activity activity) {
        return DisplayUtils2.isActivityAlive(activity);
    }
}
