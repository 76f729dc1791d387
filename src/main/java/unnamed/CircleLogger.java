package unnamed;

import android.text.TextUtils;
import android.util.Log;

/** The circle's log: its parts joined by spaces, as errors. */
public final class CircleLogger {
    private CircleLogger() {
    }

    public static void e(String... parts) {
        Log.e("Circle", TextUtils.join(" ", parts));
    }
}
