package com.alibaba.lightapp.runtime.miniapp.plugin;

import android.os.Handler;
import android.os.Looper;

/** The mini-app share plugin's helpers. */
public class MiniappSharePlugin {

    /** Runs a task on the main thread once a delay has passed, unless it is cancelled first. */
    public static class DelayedTask {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());
        private final Runnable task;
        private final long delayMillis;

        public DelayedTask(Runnable task, long delayMillis) {
            this.task = task;
            this.delayMillis = delayMillis;
        }

        public void start() {
            HANDLER.postDelayed(task, delayMillis);
        }

        public void cancel() {
            HANDLER.removeCallbacks(task);
        }
    }
}
