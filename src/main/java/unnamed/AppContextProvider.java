/*
 * Static access to the application context from AppContextHolder, which is null while no
 * application is found.
 */
package unnamed;

import android.content.Context;

/** The application's context. */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }
}
