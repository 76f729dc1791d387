package unnamed;

import android.provider.Settings;

/** The floating player window. */
public final class FloatWindowHelper {
    private FloatWindowHelper() {
    }

    /** Whether the user must first allow the app to draw over others. */
    public static boolean needRequestPermission() {
        return !Settings.canDrawOverlays(AppContextHolder.getInstance().getContext());
    }
}
