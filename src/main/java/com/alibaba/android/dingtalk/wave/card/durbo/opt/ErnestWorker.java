package com.alibaba.android.dingtalk.wave.card.durbo.opt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Background threads that, when woken, ask each registered provider for jobs and run them until no
 * provider has one left, then sleep until the next wake-up.
 */
public class ErnestWorker {

    /** Hands out the next job, or null when it has none. */
    public interface JobProvider {
        FancyJob provide();
    }

    public abstract static class FancyJob implements Runnable {
    }

    private final int threads;
    private final List<JobProvider> providers = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private boolean woken;

    public ErnestWorker(int threads) {
        this.threads = threads;
    }

    public void start() {
        for (int i = 0; i < threads; i++) {
            Thread t = new Thread(this::loop, "ErnestWorker-" + i);
            t.setDaemon(true);
            t.start();
        }
    }

    public void register(JobProvider provider) {
        providers.add(provider);
    }

    public void unregister(JobProvider provider) {
        providers.remove(provider);
    }

    public void wakeUp() {
        synchronized (lock) {
            woken = true;
            lock.notifyAll();
        }
    }

    private void loop() {
        while (true) {
            synchronized (lock) {
                while (!woken) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                woken = false;
            }
            boolean ran = true;
            while (ran) {
                ran = false;
                for (JobProvider provider : providers) {
                    FancyJob job = provider.provide();
                    if (job != null) {
                        job.run();
                        ran = true;
                    }
                }
            }
        }
    }
}
