package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Adding views that may already sit in another parent. */
public final class ViewGroupUtils {

    private ViewGroupUtils() {
    }

    /** Moves child into parent; nothing happens when either is missing. */
    public static void addViewSafely(ViewGroup parent, View child) {
        if (parent == null || child == null) {
            return;
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        parent.addView(child);
    }
}
