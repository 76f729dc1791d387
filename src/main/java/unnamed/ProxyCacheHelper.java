/*
 * Finds media files already stored in the per-app cache directory and keeps one lazily created
 * HttpProxyCacheServer. The cacheDirectory field is resolved on the first lookup and then reused
 * by both lookup methods. Each lookup returns an absolute path only for a file that exists, is
 * readable and is larger than 1024 bytes; otherwise it returns null, including when anything
 * throws.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.dd.taobaoavsdk.cache.library.HttpProxyCacheServer;
import com.taobao.dd.taobaoavsdk.cache.library.StorageUtils;

import java.io.File;

public class ProxyCacheHelper {

    public static HttpProxyCacheServer proxyServer;

    public static String cacheDirectory;

    /**
     * Returns the path of fileName inside the cache directory, or null when the name is empty, the
     * context is null, the file fails the size and read checks, or any step throws.
     */
    public static String getCachedFile(Context context, String fileName) {
        try {
            if (!TextUtils.isEmpty(fileName) && context != null) {
                if (TextUtils.isEmpty(cacheDirectory)) {
                    // Resolved once and shared with getCachedFileForUrl, so later calls skip the
                    // storage lookup.
                    cacheDirectory = StorageUtils.getIndividualCacheDirectory(context).getAbsolutePath();
                }
                File file = new File(cacheDirectory, fileName);
                // Files of 1 KB or less are not treated as cached.
                if (file.exists()) {
                    if (file.canRead()) {
                        if (file.length() > 1024) {
                            return file.getAbsolutePath();
                        }
                    }
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Applies the same checks as getCachedFile, but derives the file name from the URL with
     * CacheFileNameGenerator; an empty generated name returns null.
     */
    public static String getCachedFileForUrl(Context context, String url) {
        try {
            if (TextUtils.isEmpty(cacheDirectory)) {
                cacheDirectory = StorageUtils.getIndividualCacheDirectory(context).getAbsolutePath();
            }
            CacheFileNameGenerator fileNameGenerator = new CacheFileNameGenerator();
            String generate = fileNameGenerator.generate(url);
            if (TextUtils.isEmpty(generate)) {
                return null;
            }
            File file = new File(cacheDirectory, generate);
            if (file.exists()) {
                if (file.canRead()) {
                    if (file.length() > 1024) {
                        return file.getAbsolutePath();
                    }
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Builds a new server from the application context rather than the caller's context.
     */
    public static HttpProxyCacheServer createProxyServer(Context context) {
        return new HttpProxyCacheServer.Builder(context.getApplicationContext()).b();
    }

    /**
     * The first call creates the server and later calls return that same instance, ignoring their
     * context argument.
     */
    public static HttpProxyCacheServer getProxyServer(Context context) {
        if (proxyServer == null) {
            proxyServer = createProxyServer(context);
        }
        return proxyServer;
    }
}
