/*
 * Runs a local JDK HttpServer, points the lightapp plugin_isolate_resource_url config at it and
 * checks what PluginResourceDownloader hands its callback. A served script comes back as its body,
 * while a path the server has no context for and an empty URL both give null. The download helper
 * reads the first collected value as soon as download returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The isolated plugins' script: fetched from the configured URL, null when there is none. */
@RunWith(RobolectricTestRunner.class)
public class PluginResourceDownloaderTest {
    /**
     * Held so the After method can stop it; null when a test started none.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    private static String download() {
        List<String> got = new ArrayList<>();
        // The callback must run before download returns; otherwise the list is still empty and
        // get(0) throws.
        new PluginResourceDownloader().download(got::add);
        return got.get(0);
    }

    @Test
    public void fetchesTheConfiguredScript() throws Exception {
        // Port 0 lets the system pick a free port, read back from getAddress below; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/isolate.js", exchange -> {
            byte[] body = "var isolated = true;".getBytes(StandardCharsets.UTF_8);
            // The declared length is the body's UTF-8 byte count, 20 here, so the client reads
            // exactly the script.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        GaeaConfigInterface config = GaeaConfigInterface.getInstance();

        config.putConfigValue("lightapp", "plugin_isolate_resource_url", base + "/isolate.js");
        assertEquals("var isolated = true;", download());
        // a device lets the app open that connection only when it asks for the internet
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Checks that the merged manifest requests INTERNET, since the fetch above opens a socket.
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains(android.Manifest.permission.INTERNET));

        // a script the server does not have, or no URL at all, answers null
        config.putConfigValue("lightapp", "plugin_isolate_resource_url", base + "/missing.js");
        // The server has no context for /missing.js, so it answers 404 and the downloader reports
        // null.
        assertNull(download());
        config.putConfigValue("lightapp", "plugin_isolate_resource_url", "");
        // An empty URL also yields null, so a missing config and a failed fetch look the same to
        // callers.
        assertNull(download());
    }
}
