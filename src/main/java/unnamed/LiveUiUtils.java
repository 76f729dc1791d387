package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Window settings of the live pages. */
public final class LiveUiUtils {
    private LiveUiUtils() {
    }

    /** A watermarked video may not be captured: the page's window is kept out of screenshots. */
    public static void setWaterMaskEnable(Activity activity, boolean enable) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
