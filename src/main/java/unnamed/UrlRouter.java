package unnamed;

import android.app.Activity;
import android.content.Context;

/** The screen a view's context belongs to, or the one in front. */
public final class UrlRouter {
    private UrlRouter() {
    }

    public static Activity getActivity(Context context) {
        Activity activity = ActivityUtils.findActivity(context);
        return activity != null ? activity : NavBarUtils.getTopActivity();
    }
}
