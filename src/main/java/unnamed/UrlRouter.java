package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** The screen a view's context belongs to, or the one in front; the user's writing direction. */
public final class UrlRouter {
    private UrlRouter() {
    }

    public static Activity getActivity(Context context) {
        Activity activity = ActivityUtils.findActivity(context);
        return activity != null ? activity : NavBarUtils.getTopActivity();
    }

    /** Whether the user's language is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
