package unnamed;

import android.app.Activity;

/** Opens the clip editor of a replay from where it is playing. */
public final class ClipHelper {
    private ClipHelper() {
    }

    public static void openClip(Activity activity, String liveUuid, int position) {
        ClipNavigator.startClip(activity, liveUuid, position);
    }
}
