/*
 * Tracks a started or stopped session in a shared ApmState. start marks it started, emits event 1
 * and schedules two tasks on the APM async handler: one after 10 seconds (10000 ms) that emits
 * event 50, and one after 5 minutes (300000 ms) that flags an idle timeout. stop clears both state
 * flags, emits event 2 and removes both pending tasks. Each task checks active first, so a task
 * that runs once active is false does nothing.
 */
package unnamed;

import com.taobao.application.common.IApmEventListener;

public class BackgroundWatcher {
    public final ApmState store = new ApmState();
    public final ApmTracker tracker = new ApmTracker();
    public final IApmEventListener listener = ApmManager.getInstance().getApmEventListener();
    public volatile boolean active = false;

    public void stop() {
        synchronized (this) {
            active = false;
            store.setStarted(false);
            store.setIdleTimedOut(false);
        }
        listener.onEvent(2);

        ApmManager.getInstance().getAsyncHandler().removeCallbacks(idleTimeoutTask);
        ApmManager.getInstance().getAsyncHandler().removeCallbacks(reportTask);
    }

    public void start() {
        active = true;
        store.setStarted(true);
        listener.onEvent(1);

        ApmManager.getInstance().getAsyncHandler().postDelayed(idleTimeoutTask, 300000);
        ApmManager.getInstance().getAsyncHandler().postDelayed(reportTask, 10000);

    }

    public final Runnable idleTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Locking on the watcher, as stop does, means the timeout flag can't be set after stop
            // has already cleared it.
            synchronized (BackgroundWatcher.this) {
                if (active) {
                    store.setIdleTimedOut(true);
                }
            }
        }
    };

    public final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            if (active) {
                listener.onEvent(50);
            }
        }
    };

}
