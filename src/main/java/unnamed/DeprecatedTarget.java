package unnamed;

import android.util.Log;

/** What a deprecated call still does outside debug builds: it is noted in the log with its caller. */
public final class DeprecatedTarget {
    private DeprecatedTarget() {
    }

    public static void invoke() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.w("DeprecatedTarget", "deprecated call from " + (stack.length > 2 ? stack[2] : "?"));
    }
}
