package unnamed;

import android.text.TextUtils;
import android.util.Log;

/** The circle (moments) module's log lines, tag "Circle"; several parts make one line. */
public final class CircleLog {

    private static final String TAG = "Circle";

    private CircleLog() {
    }

    public static void log(String... parts) {
        Log.d(TAG, TextUtils.join("", parts));
    }

    public static void info(String... parts) {
        Log.i(TAG, TextUtils.join("", parts));
    }

    public static void e(String... parts) {
        Log.e(TAG, TextUtils.join("", parts));
    }

    public static void error(String... parts) {
        e(parts);
    }
}
