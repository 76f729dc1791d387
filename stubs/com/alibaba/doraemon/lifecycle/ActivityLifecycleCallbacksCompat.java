// Stand-in for the Doraemon base SDK's activity lifecycle callbacks: Android's own
// Application.ActivityLifecycleCallbacks.
package com.alibaba.doraemon.lifecycle;

import android.app.Application;

public abstract class ActivityLifecycleCallbacksCompat implements Application.ActivityLifecycleCallbacks {
}
