/*
 * Checks HttpsConnectionBuilder's shared instance. An https URI opens a connection with a 15000 ms
 * connect timeout, a 10000 ms read timeout and redirects off. An http URI is refused with an
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;

@RunWith(RobolectricTestRunner.class)
public class HttpsConnectionBuilderTest {

    /** Auth requests get https connections with short timeouts and no redirects; plain http is refused. */
    @Test
    public void onlyHttpsIsOpened() throws Exception {
        HttpURLConnection conn = HttpsConnectionBuilder.instance.openConnection(Uri.parse("https://login.example/token"));
        assertEquals(15000, conn.getConnectTimeout());
        assertEquals(10000, conn.getReadTimeout());
        assertFalse(conn.getInstanceFollowRedirects());

        try {
            HttpsConnectionBuilder.instance.openConnection(Uri.parse("http://login.example/token"));
            // This error is not caught by the IllegalArgumentException handler, so the test fails
            // if the http URI is opened.
            throw new AssertionError("http was opened");
        } catch (IllegalArgumentException expected) {
            assertEquals("only https connections are permitted", expected.getMessage());
        }
    }
}
