/*
 * Writes files into the StorageUtils individual cache directory and checks ProxyCacheHelper's
 * lookups. A file can be found by URL, through the name CacheFileNameGenerator makes from it, or
 * by bare file name, and only files over 1024 bytes count. The helper's static cacheDirectory is
 * cleared before the lookups.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.taobao.dd.taobaoavsdk.cache.library.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The video proxy cache finds a cached video (over 1 KB) by its URL; small or missing files are not cached. */
@RunWith(RobolectricTestRunner.class)
public class ProxyCacheHelperTest {

    /**
     * Writes the given number of zero bytes, replacing any earlier file of that name.
     */
    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void findsCachedVideoByUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProxyCacheHelper.cacheDirectory = null;
        String url = "https://video.example/live/replay-1.mp4";
        File dir = StorageUtils.getIndividualCacheDirectory(context);
        // Nothing is written yet, so the lookup by URL gives null.
        assertNull(ProxyCacheHelper.getCachedFileForUrl(context, url));

        File cached = new File(dir, new CacheFileNameGenerator().generate(url));
        // At 2048 bytes the file is over the 1024-byte threshold, so it counts as cached.
        write(cached, 2048);
        assertEquals(cached.getAbsolutePath(), ProxyCacheHelper.getCachedFileForUrl(context, url));
        // For a cached URL the proxy server returns a file URI pointing at the local copy.
        assertEquals(android.net.Uri.fromFile(cached).toString(),
                ProxyCacheHelper.getProxyServer(context).getProxyUrl(url));

        // a file of 1 KB or less does not count, nor does an empty name
        write(new File(dir, "tiny.mp4"), 1024);
        // Exactly 1024 bytes does not pass, so the size must be strictly greater than 1 KB.
        assertNull(ProxyCacheHelper.getCachedFile(context, "tiny.mp4"));
        assertNull(ProxyCacheHelper.getCachedFile(context, ""));
        assertNotNull(ProxyCacheHelper.getCachedFile(context, cached.getName()));
    }
}
