/*
 * Checks the request cache that keeps page responses on disk. StatisticsRequestCacheManager saves
 * and loads a response per request type, app id and key. Each loaded entry carries the value, a
 * FingerPrintUtils fingerprint of it and the save time. The underlying RequestCacheManager reports
 * a rejected save or a miss as a SnapshotException with a code instead of returning normally.
 */
package com.alibaba.lightapp.runtime.cache.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.FingerPrintUtils;

@RunWith(RobolectricTestRunner.class)
public class RequestCacheTest {
    private final StatisticsRequestCacheManager cache = StatisticsRequestCacheManager.getInstance();

    /** A saved response loads back per app and key, is kept encrypted on disk, and clearAll drops it. */
    @Test
    public void responsesAreKeptEncryptedPerAppAndKey() throws Exception {
        cache.save(StatisticsRequestCacheManager.ReqType.LWP, "app-1", "/r/list", "{\"items\":[1,2]}");

        RequestCacheManager.CacheEntry entry = cache.load(StatisticsRequestCacheManager.ReqType.LWP, "app-1", "/r/list");
        assertEquals("{\"items\":[1,2]}", entry.value);
        assertEquals(FingerPrintUtils.generate("{\"items\":[1,2]}"), entry.fingerPrint);
        assertTrue(entry.time > 0);
        // Saved under app-1, the same key misses for app-2, so entries are kept apart by app id.
        assertNull(cache.load(StatisticsRequestCacheManager.ReqType.LWP, "app-2", "/r/list"));

        // One save leaves exactly one file under the cache directory's request_cache folder.
        File[] files = new File(RuntimeEnvironment.getApplication().getCacheDir(), "request_cache").listFiles();
        assertEquals(1, files.length);
        // ISO-8859-1 maps every byte to one character, so any file content decodes. The plain word
        // "items" must not appear in the stored bytes.
        assertFalse(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1).contains("items"));

        cache.clearAll();
        assertNull(cache.load(StatisticsRequestCacheManager.ReqType.LWP, "app-1", "/r/list"));
    }

    /** A response without a key is refused (code 1) and a missing one is a miss (70003); neither throws. */
    @Test
    public void badSavesAndMissesAreRefusedWithTheirCodes() {
        try {
            // An empty key is rejected with code 1, and the try block's AssertionError fires only
            // if save returns.
            RequestCacheManager.getInstance().save(new RequestCacheManager.CacheEntry("app-1", "", "v"));
            throw new AssertionError("saved without a key");
        } catch (com.alibaba.lightapp.runtime.snapshot.impl.internal.SnapshotException e) {
            assertEquals(1, e.getCode());
        }
        try {
            // A key never saved ends in code 70003 rather than a null result at this level.
            RequestCacheManager.getInstance().load("app-1", "/nothing");
            throw new AssertionError("loaded a missing entry");
        } catch (com.alibaba.lightapp.runtime.snapshot.impl.internal.SnapshotException e) {
            assertEquals(70003, e.getCode());
        }
        // A null key through the statistics manager must simply return. There is no assertion, so
        // the test fails only if this throws.
        cache.save(StatisticsRequestCacheManager.ReqType.HTTPREQUEST, "app-1", null, "v");
    }
}
