// Stand-in for the mozi RTC SDK's main-thread helper (an engine): runs the work at once on the
// main thread, else posts it there.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadHelper() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
