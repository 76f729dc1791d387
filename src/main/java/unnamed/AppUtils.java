package unnamed;

import android.content.Context;

/** Facts about this app as installed. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The app's package name; null without a context. */
    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
