package unnamed;

import android.content.Context;
import android.os.Build;

/** A short description of the device, shown to developers. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + "), " + context.getPackageName();
    }
}
