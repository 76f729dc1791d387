/*
 * Runs a download on a worker from a shared cached pool, so every listener call happens on that
 * worker thread. run always reports onTaskStart first, then checks the input. For http and https
 * URLs it adds the query parameters and non-null headers and fetches with one shared OkHttp
 * client. For any other URL it copies a local file. Both routes go through copy, which reports the
 * begin and the progress. cancel only sets a volatile flag. copy checks the flag after each read
 * and throws when it is set, and run checks it again at the end. A cancelled or failed transfer
 * deletes the partial file, and the flag decides between onDownloadCancel and onDownloadError.
 */
package com.alibaba.android.dingtalkbase.tools;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a directory on a worker thread, telling its listener when the task
 * starts, when the transfer begins (with the total size), the progress, and the end: finished,
 * failed (with a code and message) or cancelled. http(s) URLs are fetched with the given headers
 * and query parameters; file URLs and paths are copied.
 */
public class FileDownloaderTask {

    public interface DownloadTaskListener {
        void onTaskStart();

        void onDownloadBegin(long totalSize, String storePath);

        void onDownloading(int percent, long currentSize);

        void onDownloadFinished(String storeDirPath, String fileName);

        void onDownloadError(DownloaderError error);

        void onDownloadCancel();
    }

    /** Why a download failed: an HTTP status, or -1 for a local or network failure. */
    public static class DownloaderError {
        private final long errorCode;
        private final String message;

        public DownloaderError(long errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }

        public long getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The cached pool gives each running download its own thread and reuses idle ones.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadTaskListener listener;
    /**
     * Volatile because cancel is called from another thread than the worker that reads the flag.
     */
    private volatile boolean cancelled;

    public FileDownloaderTask(DownloadTaskListener listener) {
        this.listener = listener;
    }

    /** Stops the download; the listener hears onDownloadCancel and the partial file is removed. */
    public void cancel() {
        cancelled = true;
    }

    public void startDownload(final String url, final String storeDir, final String fileName,
                              final Map<String, String> headers, final Map<String, String> queryParams) {
        WORKERS.execute(() -> run(url, storeDir, fileName, headers, queryParams));
    }

    private void run(String url, String storeDir, String fileName, Map<String, String> headers,
                     Map<String, String> queryParams) {
        // This is reported before validation, so bad input is heard as a start followed by an
        // error.
        listener.onTaskStart();
        // storeDir is not checked; with a null storeDir, the File constructor uses fileName alone.
        if (url == null || url.isEmpty() || fileName == null || fileName.isEmpty()) {
            listener.onDownloadError(new DownloaderError(-1, "no url or file name"));
            return;
        }
        File target = new File(storeDir, fileName);
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                // HttpUrl.parse returns null for a URL it cannot read, which is reported as an
                // error with code -1.
                HttpUrl parsed = HttpUrl.parse(url);
                if (parsed == null) {
                    listener.onDownloadError(new DownloaderError(-1, "bad url"));
                    return;
                }
                HttpUrl.Builder withQuery = parsed.newBuilder();
                if (queryParams != null) {
                    for (Map.Entry<String, String> e : queryParams.entrySet()) {
                        // The added parameters are appended after any query already in the URL,
                        // and the builder encodes them.
                        withQuery.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
                Request.Builder request = new Request.Builder().url(withQuery.build());
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        // Entries with a null key or value are skipped; header replaces an earlier
                        // value for the same name.
                        if (e.getKey() != null && e.getValue() != null) {
                            request.header(e.getKey(), e.getValue());
                        }
                    }
                }
                // try-with-resources closes the response, and with it the body stream, after the
                // copy.
                try (Response response = CLIENT.newCall(request.build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status is reported with its HTTP code, for example 404. This
                        // happens before any file is created, so nothing needs deleting.
                        listener.onDownloadError(new DownloaderError(response.code(), response.message()));
                        return;
                    }
                    // contentLength is -1 when the server gives no length, which keeps the
                    // reported percent at 0.
                    copy(body.byteStream(), body.contentLength(), target);
                }
            } else {
                File source = "file".equals(scheme) ? new File(uri.getPath()) : new File(url);
                try (InputStream in = new FileInputStream(source)) {
                    copy(in, source.length(), target);
                }
            }
        } catch (IOException e) {
            // Reached both for real I/O failures and for the IOException that copy throws on
            // cancel; the flag tells them apart.
            target.delete();
            if (cancelled) {
                listener.onDownloadCancel();
            } else {
                listener.onDownloadError(new DownloaderError(-1, e.getMessage()));
            }
            return;
        }
        // Catches a cancel that arrived after the last read, or a source so short the loop never
        // ran.
        if (cancelled) {
            target.delete();
            listener.onDownloadCancel();
            return;
        }
        listener.onDownloadFinished(storeDir, fileName);
    }

    private void copy(InputStream in, long total, File target) throws IOException {
        // Reported before the target file is opened; total may be -1 for an HTTP body of unknown
        // length.
        listener.onDownloadBegin(total, target.getPath());
        byte[] buffer = new byte[16 * 1024];
        long done = 0;
        int lastPercent = -1;
        try (OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                // The flag is checked after each read and before writing, so a cancel stops the
                // copy within one 16 KiB chunk. Throwing routes the cancel through run's catch,
                // which deletes the file.
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                // For example, total 1000 and done 333 give 33. Progress is reported only when the
                // percent changes, so a known size gives at most 101 calls. An unknown size gives
                // one call at 0.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    listener.onDownloading(percent, done);
                }
            }
        }
    }
}
