package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs work later on one background thread; scheduling again in place of earlier work cancels it. */
public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "TaskScheduler");
        t.setDaemon(true);
        return t;
    });

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Cancels previous (when not yet run) and runs work after delayMillis. */
    public ScheduledFuture schedule(ScheduledFuture previous, Runnable work, long delayMillis) {
        if (previous != null) {
            previous.cancel(false);
        }
        return executor.schedule(work, delayMillis, TimeUnit.MILLISECONDS);
    }
}
