package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * An activity kept in a list without holding it alive. It stays valid while the activity is still
 * there and neither finishing nor destroyed.
 */
public class ActivityEntry {
    public final WeakReference<Activity> activityRef;

    public ActivityEntry(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public boolean isValid() {
        Activity activity = activityRef.get();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
