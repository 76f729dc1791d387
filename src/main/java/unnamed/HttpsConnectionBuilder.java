/*
 * Opens HTTP connections for auth requests, refusing any URI whose scheme is not https, and
 * applies fixed timeouts with automatic redirects turned off; one shared instance is exposed
 * because the class holds no per-call state.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * HttpsConnectionBuilder enforces HTTPS connections for auth requests.
 */
public final class HttpsConnectionBuilder implements ConnectionBuilder {
    /**
     * Both values are in milliseconds and are set once in the static block below.
     */
    public static final int connectTimeoutMs, readTimeoutMs;

    public static final HttpsConnectionBuilder instance = new HttpsConnectionBuilder();

    static {
        // 15 seconds becomes 15000 ms and 10 seconds becomes 10000 ms.
        connectTimeoutMs = (int) TimeUnit.SECONDS.toMillis(15);
        readTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10);
    }

    private HttpsConnectionBuilder() {
    }

    @Override
    @NonNull
    public HttpURLConnection openConnection(@NonNull Uri uri) throws IOException {
        ArgumentChecks.checkNotNull(uri, "url must not be null");
        ArgumentChecks.checkArgument("https".equals(uri.getScheme()),
                "only https connections are permitted");

        HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
        conn.setConnectTimeout(connectTimeoutMs);
        conn.setReadTimeout(readTimeoutMs);
        // A 3xx response is handed back to the caller instead of being followed, so the request
        // never silently leaves the checked https URI.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
