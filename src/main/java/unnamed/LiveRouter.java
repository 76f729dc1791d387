package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The live part's web-page router. */
public final class LiveRouter {
    private LiveRouter() {
    }

    public static void openUrl(Activity activity, Bundle args) {
        PageRouter.open(activity, args);
    }
}
