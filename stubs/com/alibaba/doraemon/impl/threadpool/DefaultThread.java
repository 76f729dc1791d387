// Stand-in for the Doraemon base SDK's thread pool, handed on to java.util.concurrent: a cached
// pool for ungrouped tasks and, per group, a queue that runs at most the group's limit at once.
package com.alibaba.doraemon.impl.threadpool;

import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.threadpool.Thread;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThread implements Thread {

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public java.lang.Thread newThread(Runnable r) {
            java.lang.Thread t = new java.lang.Thread(r, "doraemon-" + COUNT.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });
    private static final Map<String, Group> GROUPS = new HashMap<>();

    private String group;
    private Priority priority = Priority.NORMAL;

    @Override
    public void addThread2Group(String group) {
        this.group = group;
    }

    @Override
    public void setGroupConcurrents(int concurrents) {
        if (group != null) {
            group(group).limit = Math.max(1, concurrents);
        }
    }

    @Override
    public void setPriority(Priority priority) {
        if (priority != null) {
            this.priority = priority;
        }
    }

    @Override
    public void start(Runnable task) {
        if (task == null) {
            return;
        }
        final Runnable withPriority = prioritized(task, priority);
        if (group == null) {
            POOL.execute(withPriority);
        } else {
            group(group).submit(withPriority);
        }
    }

    private static Runnable prioritized(final Runnable task, final Priority priority) {
        return new Runnable() {
            @Override
            public void run() {
                java.lang.Thread current = java.lang.Thread.currentThread();
                int old = current.getPriority();
                current.setPriority(priority.threadPriority);
                try {
                    task.run();
                } finally {
                    current.setPriority(old);
                }
            }
        };
    }

    private static Group group(String name) {
        synchronized (GROUPS) {
            Group g = GROUPS.get(name);
            if (g == null) {
                g = new Group();
                GROUPS.put(name, g);
            }
            return g;
        }
    }

    private static final class Group {
        final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        volatile int limit = Integer.MAX_VALUE;
        int running;

        synchronized void submit(Runnable task) {
            queue.add(task);
            drain();
        }

        private synchronized void drain() {
            while (running < limit && !queue.isEmpty()) {
                final Runnable next = queue.poll();
                running++;
                POOL.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.run();
                        } finally {
                            synchronized (Group.this) {
                                running--;
                                drain();
                            }
                        }
                    }
                });
            }
        }
    }
}
