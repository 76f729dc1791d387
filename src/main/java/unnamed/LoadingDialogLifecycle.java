/*
 * Ties a loading dialog to one activity by receiving every activity lifecycle event from a shared
 * lifecycle monitor and reacting only to the watched activity. The activity is held weakly, so
 * showLoading and dismissLoading do nothing once it is collected or when it is not the base
 * activity type that owns the dialog. The callback overrides are final, so subclasses hook in only
 * through the empty handleStart, handleResume, handlePause and handleStop methods. Destroying the
 * watched activity calls release, which unregisters the callbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompat;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.lang.ref.WeakReference;

public class LoadingDialogLifecycle extends ActivityLifecycleCallbacksCompat {

    public final WeakReference<Activity> activityRef;
    public final LifecycleMonitor lifecycleMonitor;

    public LoadingDialogLifecycle(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        // Registration happens in the constructor, so each instance stays registered until release
        // or unregister runs. The cast requires the "LIFECYCLE" artifact to be a LifecycleMonitor.
        lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        lifecycleMonitor.registerActivityLifecycleCallbacks(this);
    }

    @CallSuper
    public void unregister() {
        if (lifecycleMonitor != null) {
            lifecycleMonitor.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public void dismissLoading() {
        Activity activity = activityRef.get();
        if (activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) activity).dismissLoadingDialog();
        }
    }

    public void showLoading() {
        Activity activity = activityRef.get();
        if (activity instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity) activity).showLoadingDialog();
        }
    }

    @Override
    final public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    final public void onActivityStarted(Activity activity) {
        // This compares references. Once the activity is collected, get() returns null, which
        // matches no real activity, so the hooks stop firing.
        if (activityRef.get() == activity) {
            handleStart();
        }
    }

    @Override
    final public void onActivityResumed(Activity activity) {
        if (activityRef.get() == activity) {
            handleResume();
        }

    }

    @Override
    final public void onActivityPaused(Activity activity) {
        if (activityRef.get() == activity) {
            handlePause();
        }

    }

    @Override
    final public void onActivityStopped(Activity activity) {
        if (activityRef.get() == activity) {
            handleStop();
        }

    }

    @Override
    final public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    final public void onActivityDestroyed(Activity activity) {
        if (activityRef.get() == activity) {
            release();
        }

    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    public void release() {
        unregister();
    }

    public void handleStart() {

    }

    public void handleStop() {

    }

    public void handlePause() {

    }

    public void handleResume() {

    }
}
