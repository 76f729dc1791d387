// Stand-in for the Nebula H5 container's network stream: the body of an HTTP GET of the URL,
// through java.net.HttpURLConnection, opened on first read; a failed request reads as empty.
package dingtalk.alipay.mobile.nebulacore.web;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class H5InputStream extends InputStream {

    private final String url;
    private final Map<String, String> headers;
    private InputStream body;
    private HttpURLConnection connection;

    public H5InputStream(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    private InputStream body() {
        if (body == null) {
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (headers != null) {
                    for (Map.Entry<String, String> h : headers.entrySet()) {
                        connection.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
                body = connection.getResponseCode() / 100 == 2 ? connection.getInputStream()
                        : new ByteArrayInputStream(new byte[0]);
            } catch (IOException | RuntimeException e) {
                body = new ByteArrayInputStream(new byte[0]);
            }
        }
        return body;
    }

    @Override
    public int read() throws IOException {
        return body().read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return body().read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (body != null) {
            body.close();
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
