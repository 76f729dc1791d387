/*
 * Reads the colour the activity's window currently gives its navigation bar.
 */
package unnamed;

import android.app.Activity;

/** The navigation bar's colour. */
public final class NavBarColorUtils {
    private NavBarColorUtils() {
    }

    public static int getNavBarColor(Activity activity) {
        return activity.getWindow().getNavigationBarColor();
    }
}
