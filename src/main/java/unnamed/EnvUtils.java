package unnamed;

import android.os.Build;

/** The device a report comes from. */
public final class EnvUtils {
    private EnvUtils() {
    }

    public static String getEnvInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
