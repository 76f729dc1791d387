/*
 * Downloads a file on one background thread into the app's internal cache under live/effects and
 * hands the saved path back on the main thread. The file is named after the MD5 of its address.
 * download() skips the network when a file of that name already exists, so that key is the only
 * link between an address and its cached file. Calls run one after another in the order they are
 * made.
 */
package com.alibaba.android.avbase.utils.download;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.doraemon.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppContextHolder;
import unnamed.AppLogger2;

/** Fetches the files of live effects into the app cache, once per address. */
public final class LiveFileDownloader {
    /**
     * With one thread, downloads run one at a time in call order. A second call for the same
     * address starts only after the first has renamed its file into place, and then finds it
     * cached.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LiveFileDownloader() {
    }

    /** A fetched file: where it came from and where it lies. */
    public static class DownloadRecord {
        public final String url;
        public final String filePath;

        public DownloadRecord(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
        }
    }

    public interface DownloadListener {
        /** On the main thread; null when the file could not be fetched. */
        void onResult(DownloadRecord record);
    }

    /** The cache key (and file name) of an address: its MD5 in hex. */
    public static String getCacheKey(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            // Sign 1 makes the 16 digest bytes a positive number, and %032x pads it with zeros to
            // 32 hex digits. So a digest whose first byte is zero still gives a 32-character name.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            // Reached only if MD5 is not available; the name then becomes the decimal hash code of
            // the address string.
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }

    /** Fetches url unless the cache holds it already. */
    public static void download(final String url, final DownloadListener listener) {
        EXECUTOR.execute(() -> {
            DownloadRecord record = null;
            File dir = new File(StorageUtils.getInternalCacheDir(AppContextHolder.getInstance().getContext(), "live", "effects"));
            File file = new File(dir, getCacheKey(url));
            try {
                if (!file.exists()) {
                    dir.mkdirs();
                    // Bytes go to a .part file first, and only a finished download is renamed to
                    // the key name. This way the existence check above never takes a half-written
                    // file for a cached one.
                    File part = new File(dir, file.getName() + ".part");
                    URLConnection connection = new URL(url).openConnection();
                    // Connecting and reading each wait up to 15000 ms before throwing, which lands
                    // in the catch below.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new java.io.IOException("cannot keep " + file);
                    }
                }
                // Reached on a cache hit as well as after a fresh download; any exception on the
                // way leaves record null.
                record = new DownloadRecord(url, file.getPath());
            } catch (Exception e) {
                AppLogger2.log("[LiveFileDownloader] ", "[ERROR] download ", url, ": ", e.toString());
            }
            final DownloadRecord result = record;
            // The listener hears back once per call, on the main thread, with either the record or
            // null.
            MAIN.post(() -> listener.onResult(result));
        });
    }
}
