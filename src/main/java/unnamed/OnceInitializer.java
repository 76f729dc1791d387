/*
 * Runs DeferredInitializer's initialize at most once while the static flag stays set, however many
 * callers reach initOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void initOnce() {
        // The flag is set before initialize runs, so if it throws, later calls still do nothing.
        if (initialized.compareAndSet(false, true)) {
            DeferredInitializer.getInstance().initialize();
        }
    }
}
