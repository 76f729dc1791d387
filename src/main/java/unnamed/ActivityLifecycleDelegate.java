/*
 * Holds an Activity given at construction and offers lifecycle hook methods whose bodies are
 * empty, so calling them has no effect.
 */
package unnamed;

import android.app.Activity;

public class ActivityLifecycleDelegate {
    public Activity activity;

    public ActivityLifecycleDelegate(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
        // 空实现
    }

    public void onPause() {
        // 空实现
    }

    public void onStop() {
        // 空实现
    }

    public void onDestroy() {
        // 空实现
    }
}
