package unnamed;

import android.view.ViewGroup;

/** Lets a page's root keep its children inside the system bars. */
public final class RootViewHelper {
    private RootViewHelper() {
    }

    public static void attach(ViewGroup root) {
        if (root != null) {
            root.setFitsSystemWindows(true);
            root.requestApplyInsets();
        }
    }
}
