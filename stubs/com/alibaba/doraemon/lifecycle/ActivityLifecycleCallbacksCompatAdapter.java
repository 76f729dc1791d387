// Stand-in for the Doraemon base SDK's activity lifecycle adapter: every callback does nothing
// until overridden.
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleCallbacksCompatAdapter extends ActivityLifecycleCallbacksCompat {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
