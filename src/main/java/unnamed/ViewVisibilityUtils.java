package unnamed;

import android.view.View;

/** Sets a view's visibility; a view that is not there (null) is skipped. */
public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
