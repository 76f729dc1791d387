/*
 * Gives wall-clock time derived from the monotonic elapsed clock plus an offset fixed at class
 * load, so later system clock changes do not shift it.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimeClock {
    public static long baseOffset = -1;

    static {
        baseOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static long currentTimeMillis() {
        return SystemClock.elapsedRealtime() + baseOffset;
    }
}
