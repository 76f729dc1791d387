// Stand-in for the Nebula H5 container's helpers, handed on to Android's main-thread Handler.
package dingtalk.alipay.mobile.nebula.util;

import android.os.Handler;
import android.os.Looper;

public final class H5Utils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private H5Utils() {
    }

    /** Runs r on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
