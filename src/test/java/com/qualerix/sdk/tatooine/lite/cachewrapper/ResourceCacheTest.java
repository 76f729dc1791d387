/*
 * Runs CacheManager against a local HTTP server whose handlers count every hit: /model.glb returns
 * 4096 bytes and /missing.glb a 404 with no body. Each caller passes a Result, which records the
 * answer from onCompleted and releases a latch that its await waits on. The tests check that two
 * queueDownload calls for one URL make a single request and share one file, that a failed download
 * is reported and leaves nothing cached, that download with no task ends with false instead of
 * hanging, and that an empty URL is refused. CacheManager is a singleton, so setUp re-inits it on
 * a fresh folder and tearDown clears it.
 */
package com.qualerix.sdk.tatooine.lite.cachewrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualerix.diskcache.Key;
import com.qualerix.sdk.tatooine.lite.rbase.network.network.HttpManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resource download cache: one download per URL into the disk cache, every asker told. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {

    /**
     * Gives each test its own directory, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Counts requests on both paths; the single-download test needs it to stay at 1.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Filled with 0, 1, ..., 255 repeated, so a truncated or shifted file fails the byte-for-byte
     * compare.
     */
    private final byte[] model = new byte[4096];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < model.length; i++) {
            model[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/model.glb", exchange -> {
            hits.incrementAndGet();
            // The exact length is sent so the client reads the whole model; try-with-resources
            // closes the body, ending the exchange.
            exchange.sendResponseHeaders(200, model.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(model);
            }
        });
        server.createContext("/missing.glb", exchange -> {
            hits.incrementAndGet();
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The cache lives in a fresh subfolder for each test.
        CacheManager.INSTANCE.init(folder.newFolder("cache").getAbsolutePath(), 1024 * 1024);
    }

    @After
    public void tearDown() {
        // Clearing the singleton keeps this test's entries from making the next test's isCached
        // start true.
        CacheManager.INSTANCE.clear();
        server.stop(0);
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /**
     * Answered from another thread, so the fields are volatile and the latch orders the test's
     * reads after onCompleted.
     */
    private static final class Result implements HttpManager.OnDownloadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean ok;
        volatile String path;
        volatile int lastProgress = -1;

        @Override
        public void onCompleted(boolean result, String filePath, String message) {
            ok = result;
            path = filePath;
            done.countDown();
        }

        @Override
        public void onProgress(int progress) {
            lastProgress = progress;
        }

        void await() throws InterruptedException {
            // A missing answer fails after 20 seconds with "no answer" instead of blocking the
            // run.
            assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        }
    }

    @Test
    public void twoAskersOfOneUrlShareOneDownload() throws Exception {
        String url = url("/model.glb");
        assertFalse(CacheManager.isCached(url));
        Result first = new Result();
        Result second = new Result();
        // Both askers are queued before either finishes; the single hit below shows the second
        // joined the first's download.
        CacheManager.queueDownload(url, first);
        CacheManager.queueDownload(url, second);
        first.await();
        second.await();

        assertTrue(first.ok);
        assertTrue(second.ok);
        // Both answers name the same file, and its bytes equal the model.
        assertEquals(first.path, second.path);
        assertArrayEquals(model, Files.readAllBytes(new File(first.path).toPath()));
        assertEquals(1, hits.get());
        assertTrue(CacheManager.isCached(url));
        assertEquals(first.path, CacheManager.getLocalCachePath(url));

        // A later asker is answered from the finished task, without the network.
        Result third = new Result();
        CacheManager.cache(url, third);
        third.await();
        assertTrue(third.ok);
        assertEquals(1, hits.get());
    }

    @Test
    public void aFailedDownloadIsReportedAndNotCached() throws Exception {
        String url = url("/missing.glb");
        Result result = new Result();
        CacheManager.queueDownload(url, result);
        result.await();
        // The 404 reaches the callback as false, and no path is kept for the URL.
        assertFalse(result.ok);
        assertFalse(CacheManager.isCached(url));
        assertNull(CacheManager.getLocalCachePath(url));
    }

    @Test
    public void aDownloadWithNoTaskFailsInsteadOfWaitingForever() throws Exception {
        File target = folder.newFile("orphan");
        // Calls the suspending download from Java through runBlocking, handing it the continuation
        // c; withTimeoutOrNull would give null after 2000 ms, so Boolean.FALSE means download
        // itself returned false for a key with no task.
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                TimeoutKt.withTimeoutOrNull(2000L, (inner, c) ->
                        CacheManager.INSTANCE.download(new Key("http://127.0.0.1:1/stopped"), target, c), cont));
        assertEquals(Boolean.FALSE, answer);
    }

    @Test
    public void anEmptyUrlIsRefusedAtOnce() throws Exception {
        Result result = new Result();
        // Refused with false; since await still needs the callback, a missing answer would fail
        // after 20 seconds.
        CacheManager.cache("", result);
        result.await();
        assertFalse(result.ok);
    }
}
