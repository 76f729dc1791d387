package unnamed;

import android.os.Build;

/** Whether this device can run the MCS live room engine (Android 5.0 and later). */
public final class McsSupport {
    private McsSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
