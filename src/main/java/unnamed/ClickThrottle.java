package unnamed;

import android.os.SystemClock;

/** Drops a second tap that comes within half a second of the one before. */
public final class ClickThrottle {
    static final long INTERVAL_MS = 500;
    private static long lastClick;

    private ClickThrottle() {
    }

    /** True when this tap came too soon after the last accepted one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
