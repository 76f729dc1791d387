package unnamed;

import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The main thread and a small pool for background work.
 */
public final class ThreadUtils {

    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "thread-utils");
        t.setDaemon(true);
        return t;
    });

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws when called off the main thread. */
    public static void checkIsOnMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    /** Runs on the main thread later. */
    public static void post(Runnable task) {
        MainHandler.getInstance().post(task);
    }

    /** Runs at once when on the main thread, else later on it. */
    public static void runOnUiThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            post(task);
        }
    }

    /** Runs in the background. */
    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return POOL.schedule(task, delay, unit);
    }
}
