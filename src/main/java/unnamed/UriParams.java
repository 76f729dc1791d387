package unnamed;

import android.net.Uri;

public final class UriParams {
    private UriParams() {
    }

    /** A query parameter of the link, or null. */
    public static String get(Uri uri, String key) {
        return uri == null ? null : uri.getQueryParameter(key);
    }
}
