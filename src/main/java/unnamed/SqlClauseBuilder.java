package unnamed;

import android.net.Uri;

/** Encoding of values that go into requests. */
public final class SqlClauseBuilder {

    private SqlClauseBuilder() {
    }

    /** The URL with each character outside a URL's own set percent-encoded. */
    public static String encodeUrl(String url) {
        return Uri.encode(url, ":/?&=#%@+,;~");
    }
}
