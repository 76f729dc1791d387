/*
 * Tests two paths of the sprite sheet downloader. A fetch of a file URI that does not exist must
 * call back once with a null path, delivered through the main looper. cleanExpiredCache must
 * delete a cached file named for a time two days back and one whose name holds no time, while
 * keeping one named for now.
 */
package com.alibaba.android.dingtalk.live.clip.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The clip screen's sprite thumbnails: a failed fetch answers null; old files are cleaned. */
@RunWith(RobolectricTestRunner.class)
public class SpritesDownloaderTest {

    @Test
    public void failedDownloadAnswersNullOnTheMainThread() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Starting at "unset" lets a null answer be told apart from no answer at all.
        AtomicReference<String> result = new AtomicReference<>("unset");
        File missing = new File(System.getProperty("java.io.tmpdir"), "no-such-sprite.jpeg");
        SpritesDownloader downloader = new SpritesDownloader(missing.toURI().toString(), path -> {
            calls.incrementAndGet();
            result.set(path);
        });

        downloader.startDownload();
        // Waits up to 1000 polls, 20 ms apart, idling the main looper each time because the answer
        // is posted there, and stops at the first call.
        for (int i = 0; i < 1000 && calls.get() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one call, and its path is null, is the failure answer.
        assertEquals(1, calls.get());
        assertNull(result.get());
    }

    @Test
    public void cleaningDropsDayOldAndUnnamedFilesOnly() throws Exception {
        File dir = new File(SpritesDownloader.cacheDir);
        dir.mkdirs();
        // Cache names are epoch milliseconds plus .jpeg: 2 × 24 × 3600 × 1000 ms is two days back.
        File old = new File(dir, (System.currentTimeMillis() - 2L * 24 * 3600 * 1000) + ".jpeg");
        File fresh = new File(dir, System.currentTimeMillis() + ".jpeg");
        File noTime = new File(dir, "abc.jpeg");
        assertTrue(old.createNewFile() && fresh.createNewFile() && noTime.createNewFile());

        SpritesDownloader.cleanExpiredCache();

        assertFalse(old.exists());
        assertFalse(noTime.exists());
        assertTrue(fresh.exists());
    }
}
