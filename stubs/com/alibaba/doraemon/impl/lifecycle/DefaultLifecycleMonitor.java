// Stand-in for the Doraemon base SDK's lifecycle monitor: registers with the Application and keeps
// the live activities in order, the started count and the app-state listeners.
package com.alibaba.doraemon.impl.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompat;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * alive holds weak references ordered by last creation or resume, so the top is the newest entry
 * still present and not finishing; remove also prunes collected entries. started counts started
 * minus stopped activities, floored at zero, and its change from 0 to 1 or from 1 to 0 fires the
 * foreground or background listeners outside the lock.
 */
public class DefaultLifecycleMonitor implements LifecycleMonitor, Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final List<WeakReference<Activity>> alive = new ArrayList<>();
    private final List<APPStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private int started;

    public DefaultLifecycleMonitor(Context context) {
        this.application = context == null ? null : (Application) context.getApplicationContext();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** Whether this monitor listens to app's activities. */
    public boolean isFor(Application app) {
        return application == app;
    }

    @Override
    public synchronized Activity getForegroundTopActivity() {
        return started > 0 ? top() : null;
    }

    @Override
    public synchronized Activity getForegroundTopActivityCompat() {
        return top();
    }

    @Override
    public synchronized boolean isBackground() {
        return started <= 0;
    }

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks) {
        if (application != null && callbacks != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks) {
        if (application != null && callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    @Override
    public void registerAppStateListener(APPStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void unregisterAppStateListener(APPStateListener listener) {
        stateListeners.remove(listener);
    }

    private Activity top() {
        for (int i = alive.size() - 1; i >= 0; i--) {
            Activity activity = alive.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private void remove(Activity activity) {
        for (int i = alive.size() - 1; i >= 0; i--) {
            Activity a = alive.get(i).get();
            if (a == null || a == activity) {
                alive.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        remove(activity);
        alive.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            foreground = started++ == 0;
        }
        if (foreground) {
            for (APPStateListener l : stateListeners) {
                l.onEnterForeground();
            }
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // the resumed activity moves to the top
        remove(activity);
        alive.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            started = Math.max(0, started - 1);
            background = started == 0;
        }
        if (background) {
            for (APPStateListener l : stateListeners) {
                l.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        remove(activity);
    }
}
