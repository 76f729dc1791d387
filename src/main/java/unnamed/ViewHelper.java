/*
 * Shows or hides a view; hiding uses GONE, so it gives up its layout space.
 */
package unnamed;

import android.view.View;

/**
 * Small view helpers.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
