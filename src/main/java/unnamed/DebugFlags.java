package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Debug-only behaviour (extra logging, failing fast on errors) follows the app's debuggable flag.
 */
public class DebugFlags {

    public static boolean isEnabled() {
        Application app = AppContextHolder.getInstance().getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Errors that are only logged in a release build are thrown in a debug build. */
    public static boolean shouldThrowOnError() {
        return isEnabled();
    }
}
