package unnamed;

import android.os.SystemClock;

/** Marks points of a traced flow (the headless dialog's height change); the last mark is kept. */
public class PerfTracker {
    private static volatile long lastMark;

    public static void record() {
        lastMark = SystemClock.uptimeMillis();
    }
}
