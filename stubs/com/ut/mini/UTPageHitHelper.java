// Stand-in for the UT analytics SDK's page tracking: follows the resumed activity (through the
// Application's lifecycle callbacks) and names it as the current page.
package com.ut.mini;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class UTPageHitHelper {

    private static volatile UTPageHitHelper sInstance;

    private volatile String currentPage;

    public static UTPageHitHelper getInstance() {
        if (sInstance == null) {
            synchronized (UTPageHitHelper.class) {
                if (sInstance == null) {
                    sInstance = new UTPageHitHelper();
                }
            }
        }
        return sInstance;
    }

    private UTPageHitHelper() {
        // Page tracking starts only when Doraemon's context is the Application. Otherwise
        // getCurrentPageName returns null for the life of the process.
        android.content.Context context = com.alibaba.doraemon.Doraemon.getContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    currentPage = activity.getClass().getSimpleName();
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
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
            });
        }
    }

    /** The simple class name of the last resumed activity, or null before any. */
    public String getCurrentPageName() {
        return currentPage;
    }
}
