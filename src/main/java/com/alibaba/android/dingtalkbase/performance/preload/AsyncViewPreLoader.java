/*
 * Keeps one loader per activity in a weak map, guarded by its own lock, and removes the entry when
 * that activity is destroyed. preload queues one task per requested view on a single daemon thread
 * shared by all loaders, so inflations from every screen run one at a time in queue order. Each
 * task inflates with the parent only for its layout params and adds the view to a per-layout queue
 * under the cache lock. If inflating off the main thread throws, that view is inflated again on
 * the main thread. getCachedCount reads the queue size under the same lock, so it grows as tasks
 * finish.
 */
package com.alibaba.android.dingtalkbase.performance.preload;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompatAdapter;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Inflates layouts ahead of time, off the main thread, for one activity: preload(layout, parent,
 * count) queues count views of the layout (with the parent's layout params, not attached to it),
 * and getCachedCount says how many are ready. A view that cannot be inflated off the main thread
 * is inflated on it instead.
 */
public class AsyncViewPreLoader {

    /**
     * Weak keys also let an entry vanish once its activity is collected, even without a destroy
     * callback.
     */
    private static final Map<Activity, AsyncViewPreLoader> INSTANCES = new WeakHashMap<>();
    private static final ExecutorService INFLATER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "AsyncViewPreLoader");
        t.setDaemon(true);
        return t;
    });

    private final LayoutInflater inflater;
    /**
     * Posts fallback inflations to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SparseArray<ArrayDeque<View>> cache = new SparseArray<>();

    private AsyncViewPreLoader(Activity activity) {
        inflater = LayoutInflater.from(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksCompatAdapter() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Lifecycle callbacks arrive for every activity of the application, so only this
                // loader's own activity ends it. The callback then unregisters itself.
                if (a == activity) {
                    synchronized (INSTANCES) {
                        INSTANCES.remove(a);
                    }
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /** The loader of that activity; null without a live activity. */
    public static AsyncViewPreLoader getInstance(Activity activity) {
        // A finishing activity gets no loader, so no loader or callback is registered for a screen
        // that is going away.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        synchronized (INSTANCES) {
            AsyncViewPreLoader loader = INSTANCES.get(activity);
            if (loader == null) {
                loader = new AsyncViewPreLoader(activity);
                INSTANCES.put(activity, loader);
            }
            return loader;
        }
    }

    public void preload(final int layoutId, final ViewGroup parent, int count) {
        // A count of zero or less queues nothing; a count of 3 queues three separate tasks, each
        // yielding one view.
        for (int i = 0; i < count; i++) {
            INFLATER.execute(() -> {
                View view;
                try {
                    view = inflater.inflate(layoutId, parent, false);
                } catch (RuntimeException offMainThread) {
                    // The second inflation runs on the main thread, and its view is stored through
                    // the same put.
                    mainHandler.post(() -> put(layoutId, inflater.inflate(layoutId, parent, false)));
                    return;
                }
                put(layoutId, view);
            });
        }
    }

    private void put(int layoutId, View view) {
        // Needed because put runs on both the inflater thread and the main thread.
        synchronized (cache) {
            ArrayDeque<View> views = cache.get(layoutId);
            if (views == null) {
                views = new ArrayDeque<>();
                cache.put(layoutId, views);
            }
            views.add(view);
        }
    }

    public int getCachedCount(int layoutId) {
        synchronized (cache) {
            ArrayDeque<View> views = cache.get(layoutId);
            return views == null ? 0 : views.size();
        }
    }
}
