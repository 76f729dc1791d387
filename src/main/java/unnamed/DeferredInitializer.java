package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The set-up put off past the start: the work handed to it runs, in order, when initialize is called. */
public final class DeferredInitializer {
    private static final DeferredInitializer INSTANCE = new DeferredInitializer();
    private final List<Runnable> pending = new ArrayList<>();

    public static DeferredInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void defer(Runnable work) {
        pending.add(work);
    }

    public void initialize() {
        List<Runnable> work;
        synchronized (this) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : work) {
            r.run();
        }
    }
}
