package unnamed;

import android.util.Log;

/**
 * Timings: what took how many milliseconds, in the log under "perf".
 */
public final class PerfLogger {

    private PerfLogger() {
    }

    public static void log(String what, long millis) {
        AppLogger2.write(Log.INFO, "perf", what + " " + millis + "ms");
    }

    public static void logDuration(String what, long millis) {
        log(what, millis);
    }
}
