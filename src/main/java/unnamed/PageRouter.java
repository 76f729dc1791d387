package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Opens the page whose address the params' "url" holds. */
public final class PageRouter {
    private PageRouter() {
    }

    public static void open(Activity activity, Bundle params) {
        if (activity == null || params == null) {
            return;
        }
        ActionTracker2.with(activity).to(params.getString("url"));
    }
}
