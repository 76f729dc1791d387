package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * How the screen in front is shown: beside another app, or as a picture in picture.
 */
public final class WindowModeUtils {
    private WindowModeUtils() {
    }

    public static boolean isInMultiWindowMode() {
        Activity a = AppContextHolder.getResumedActivity();
        return a != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && a.isInMultiWindowMode();
    }

    public static boolean isInPictureInPictureMode() {
        Activity a = AppContextHolder.getResumedActivity();
        return a != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && a.isInPictureInPictureMode();
    }
}
