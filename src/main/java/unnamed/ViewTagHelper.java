package unnamed;

import android.view.View;

/** Names a view for the page's click and exposure tracking, under its own tag key. */
public final class ViewTagHelper {
    private ViewTagHelper() {
    }

    public static void setTag(View view, String name) {
        if (view != null) {
            view.setTag(IdRes.view_track_name, name);
        }
    }
}
