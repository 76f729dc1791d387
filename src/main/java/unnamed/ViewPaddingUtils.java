package unnamed;

import android.view.View;

/** Sets a view's padding, skipping a null view. */
public final class ViewPaddingUtils {

    private ViewPaddingUtils() {
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }
}
