package unnamed;

import android.app.Activity;

/**
 * The identity of one open screen, which pickers it starts hand back with their results so that
 * only that screen acts on them.
 */
public final class ActivityIdentifyUtils {
    private ActivityIdentifyUtils() {
    }

    public static String getIdentify(Activity activity) {
        return activity == null ? null : activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }
}
