package unnamed;

import android.util.Log;

/** Stack traces as text, for the security hooks' reports. */
public final class StackUtil {
    private StackUtil() {
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
