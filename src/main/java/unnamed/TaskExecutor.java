package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Named background lanes: the work started on one name runs in order on one thread. */
public class TaskExecutor {
    private static final Map<String, TaskExecutor> LANES = new ConcurrentHashMap<>();
    private final ExecutorService executor;

    private TaskExecutor(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public static TaskExecutor of(String name) {
        return LANES.computeIfAbsent(name, TaskExecutor::new);
    }

    /** Runs the work on the shared background lane. */
    public static void execute(Runnable work) {
        of("TaskExecutor").start(work);
    }

    public void start(Runnable work) {
        executor.execute(work);
    }
}
