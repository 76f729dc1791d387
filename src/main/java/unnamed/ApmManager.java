package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.taobao.application.common.IApmEventListener;

/**
 * The app's performance monitor (APM): the background handler its watchers post their timed work
 * to, and the app-event listener, which writes each event (1 started, 2 stopped, 50 report due) to
 * the device's log.
 */
public final class ApmManager {
    private static final ApmManager INSTANCE = new ApmManager();

    private final IApmEventListener listener = event -> Log.i("ApmManager", "event " + event);
    private Handler asyncHandler;

    private ApmManager() {
    }

    public static ApmManager getInstance() {
        return INSTANCE;
    }

    public IApmEventListener getApmEventListener() {
        return listener;
    }

    public synchronized Handler getAsyncHandler() {
        if (asyncHandler == null) {
            HandlerThread thread = new HandlerThread("apm-async");
            thread.start();
            asyncHandler = new Handler(thread.getLooper());
        }
        return asyncHandler;
    }
}
