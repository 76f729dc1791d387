package unnamed;

import android.os.Build;

/** Whether the launcher's pin-a-widget request is known not to work on this device. */
public final class PinWidgetChecker {
    private PinWidgetChecker() {
    }

    public static boolean isBlocked() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
}
