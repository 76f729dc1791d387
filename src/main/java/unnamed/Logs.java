package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs log and report work off the calling thread, one task after another. */
public final class Logs {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Logs() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void post(final String tag, final Runnable task) {
        WORKER.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                Log.w(tag, t);
            }
        });
    }
}
