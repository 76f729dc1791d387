/*
 * Writes a small PNG to the app's cache directory, wraps its path in an AsyncBitmapDrawable and
 * waits for the load callback. It then checks the loaded flag and the shared BitmapCache entry
 * keyed by that same path. A path with no file behind it covers the failure branch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.alibaba.wukong.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AsyncBitmapDrawableTest {

    /**
     * Registers the callback, then polls by sleeping 50 ms and running queued main-looper tasks,
     * for at most 400 rounds (about 20 s). It stops as soon as any outcome is recorded, because
     * the result reaches the callback only once the main looper has run.
     */
    private static List<String> load(AsyncBitmapDrawable drawable) throws InterruptedException {
        List<String> heard = new ArrayList<>();
        drawable.setLoadCallback(new Callback<Void>() {
            @Override public void onSuccess(Void v) { heard.add("loaded"); }
            @Override public void onException(String code, String reason) { heard.add("failed " + code); }
            @Override public void onProgress(Void v, int p) { }
        });
        for (int i = 0; i < 400 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    /** An emotion picture on disk is loaded off the main thread, kept in the cache and shown; a missing file fails. */
    @Test
    public void loadsEmotionFromFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "emotion.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 ARGB bitmap compressed at quality 100 is enough to give a decodable file on
            // disk.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AsyncBitmapDrawable drawable = new AsyncBitmapDrawable(file.getAbsolutePath());
        assertEquals(List.of("loaded"), load(drawable));
        assertTrue(drawable.isLoaded());
        assertNotNull(BitmapCache.getInstance().get(file.getAbsolutePath()));

        AsyncBitmapDrawable missing = new AsyncBitmapDrawable(new File(file.getParent(), "none.png").getAbsolutePath());
        assertEquals(List.of("failed 3"), load(missing));
        assertFalse(missing.isLoaded());
    }
}
