package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The shape of the screen the app shows on.
 */
public final class ScreenState {
    private ScreenState() {
    }

    public static boolean isLargeScreen() {
        Context c = AppContextHolder.getInstance().getContext();
        return c != null && ActivityUtils.isLargeScreen(c);
    }

    /** The screen in front floats in a free-form window: beside others, not over the whole screen. */
    public static boolean isFreeformMode() {
        Activity a = AppContextHolder.getResumedActivity();
        return WindowModeUtils.isInMultiWindowMode() && a != null && !a.isInPictureInPictureMode();
    }
}
