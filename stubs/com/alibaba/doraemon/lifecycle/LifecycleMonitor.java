// Stand-in for the Doraemon base SDK's lifecycle artifact ("LIFECYCLE"): tracks the app's activities
// through Android's Application.ActivityLifecycleCallbacks.
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;

public interface LifecycleMonitor {

    /** The started activity on top, or null when the app is in the background. */
    Activity getForegroundTopActivity();

    /** The activity on top, started or not, or null when none is alive. */
    Activity getForegroundTopActivityCompat();

    boolean isBackground();

    void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks);

    void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks);

    void registerAppStateListener(APPStateListener listener);

    void unregisterAppStateListener(APPStateListener listener);
}
