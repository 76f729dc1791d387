package unnamed;

import android.os.SystemClock;

/** When the session home last came back to the front (elapsed ms), for what measures the time since. */
public final class ResumeHelper {
    public static final ResumeHelper instance = new ResumeHelper();

    public long lastResumedAt;

    public void onResumed() {
        lastResumedAt = SystemClock.elapsedRealtime();
    }
}
