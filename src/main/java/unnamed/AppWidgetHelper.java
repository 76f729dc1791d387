package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/** The app's home-screen widgets: whether one is placed, and asking the launcher to pin one. */
public final class AppWidgetHelper {
    private AppWidgetHelper() {
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    public static boolean isPinSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && AppWidgetManager.getInstance(context()).isRequestPinAppWidgetSupported();
    }

    public static boolean isWidgetAdded(Class<?> provider) {
        int[] ids = AppWidgetManager.getInstance(context()).getAppWidgetIds(new ComponentName(context(), provider));
        return ids != null && ids.length > 0;
    }

    /** Asks the launcher to pin the widget; false when it can't. */
    public static boolean requestPinWidget(Class<?> provider) {
        return isPinSupported()
                && AppWidgetManager.getInstance(context()).requestPinAppWidget(new ComponentName(context(), provider), null, null);
    }
}
