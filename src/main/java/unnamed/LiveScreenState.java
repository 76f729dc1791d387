package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the screen on while a live page plays: setWakeLock(1) holds the lock, setWakeLock(0)
 * lets it go. One lock for all the live pages.
 */
public final class LiveScreenState {
    public static final LiveScreenState controller = new LiveScreenState();

    private PowerManager.WakeLock wakeLock;

    private LiveScreenState() {
    }

    @SuppressWarnings("deprecation")
    public synchronized void setWakeLock(int state) {
        if (state == 1) {
            if (wakeLock == null || !wakeLock.isHeld()) {
                PowerManager pm = (PowerManager) AppContextHolder.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "live:screen");
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
