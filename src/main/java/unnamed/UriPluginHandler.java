package unnamed;

import android.app.Activity;
import android.net.Uri;

/**
 * The in-app link routes that other modules' plugins serve, asked before UriNavigator's own. None
 * of those modules is in this slice, so no link is taken here.
 */
public class UriPluginHandler {

    /** True when a plugin took the link. */
    public boolean handleUri(Activity activity, Uri uri) {
        return false;
    }
}
