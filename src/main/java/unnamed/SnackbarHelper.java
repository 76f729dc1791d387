package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A short message at the bottom of a screen with an action; shown as a toast (the action is not
 * offered there).
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static class Builder {
        public String message;
        public boolean showAction;
        public String actionText;
        public View.OnClickListener actionListener;
        public String icon;
        public int actionColor;
    }

    public static void show(Activity activity, Builder builder) {
        ActivityUtils.showToast(builder.message);
    }
}
