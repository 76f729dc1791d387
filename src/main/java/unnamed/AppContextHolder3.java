/*
 * Static shortcuts to the context and Application that AppContextHolder holds; both can be null
 * before any application is found.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** The application, as AppContextHolder keeps it. */
public final class AppContextHolder3 {
    private AppContextHolder3() {
    }

    public static Context get() {
        return AppContextHolder.getInstance().getContext();
    }

    public static Application getApplication() {
        return AppContextHolder.getInstance().getApplication();
    }
}
