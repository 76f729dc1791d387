package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Opens the "url" of the bundle in the app's web page. */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void open(Context context, Bundle bundle) {
        String url = bundle == null ? null : bundle.getString("url");
        if (context != null && url != null) {
            ActionTracker2.with(context).to(url);
        }
    }
}
