package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class SecureClientConfigurationTest {

    /** The default secure configuration checks host names and encrypts as the platform does, with no peer settings. */
    @Test
    public void defaultUsesPlatformTls() throws Exception {
        SecureClientConfiguration config = SecureClientConfiguration.createDefault();
        assertSame(HttpsURLConnection.getDefaultHostnameVerifier(), config.hostnameVerifier);
        assertSame(SSLContext.getDefault(), config.sslContext);
        assertNull(config.rtcConfiguration);
    }
}
