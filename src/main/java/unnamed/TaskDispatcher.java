/*
 * A process-wide instance whose single worker thread runs posted tasks one at a time in posting
 * order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs posted work in order on one background thread. */
public final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static TaskDispatcher get() {
        return INSTANCE;
    }

    /**
     * Returns at once; the task runs later on the worker.
     */
    public void post(Runnable task) {
        worker.execute(task);
    }
}
