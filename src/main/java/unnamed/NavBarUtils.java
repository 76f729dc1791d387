package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Screen and system-bar facts the live screens lay out by. */
public final class NavBarUtils {

    private NavBarUtils() {
    }

    /** Height of the navigation bar the view's window shows, 0 where it shows none. */
    public static int getNavigationBarHeight(View view) {
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }
}
