// Stand-in for the Doraemon base SDK's image loader: fetches an image (http(s), file or content
// URL, or a local path) off the main thread, keeps its bytes in a disk cache under the app's cache
// dir and its bitmap in a memory cache, decodes with Android's BitmapFactory (or the decoder set)
// and sets the result on the view on the main thread.
package com.alibaba.doraemon.impl.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.DDImageMagician;
import com.alibaba.doraemon.image.ImageDecoder;
import com.alibaba.doraemon.image.ImageEventListener;
import com.alibaba.doraemon.image.ImageInputStream;
import com.alibaba.doraemon.impl.request.DefaultRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request first checks the LruCache, sized to an eighth of the heap and measured in bitmap
 * bytes; on a miss, load runs on a three-thread pool, reading a local file, a content URI or the
 * MD5-named disk copy before downloading, and decodes with the set decoder, falling back to
 * BitmapFactory when it gives null. Results come back on the main thread, where the pending map,
 * weakly keyed by view, lets setImageDrawable drop a result once the view has been given another
 * URL. Listeners get onError with codes 1 to 3, or state 8 with the elapsed milliseconds.
 */
public class DefaultImageMagician implements DDImageMagician {

    public static final int ERROR_EMPTY_URL = 1;
    public static final int ERROR_LOAD = 2;
    public static final int ERROR_DECODE = 3;
    /** The URL each view waits for: a view given another URL drops the older result. */
    private final Map<ImageView, String> pending = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<ImageView, String>());

    private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final List<ImageEventListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ImageDecoder decoder;

    @Override
    public void setImageDrawable(ImageView view, String url) {
        setImageDrawable(view, url, null, 0, false, false, null);
    }

    @Override
    public void setImageDrawable(ImageView view, String url, AbsListView listView) {
        setImageDrawable(view, url, listView, 0, false, false, null);
    }

    @Override
    public void setImageDrawable(final ImageView view, final String url, AbsListView listView, int flags,
            boolean round, boolean fade, Map<String, String> extras) {
        if (view == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            pending.remove(view);
            view.setImageDrawable(null);
            notifyError(ERROR_EMPTY_URL, "empty url", url, view);
            return;
        }
        pending.put(view, url);
        Bitmap cached = memory.get(url);
        if (cached != null) {
            pending.remove(view);
            view.setImageDrawable(new MagicianDrawable(view.getResources(), cached, url));
            return;
        }
        load(url, view, new Result() {
            @Override
            public void done(Bitmap bitmap, int code, String reason) {
                if (!url.equals(pending.get(view))) {
                    return; // the view was given another URL meanwhile
                }
                if (bitmap != null) {
                    view.setImageDrawable(new MagicianDrawable(view.getResources(), bitmap, url));
                }
            }
        });
    }

    @Override
    public void setLocalImageDrawalbe(ImageView view, String path, AbsListView listView, int flags, boolean round) {
        setImageDrawable(view, path, listView, flags, round, false, null);
    }

    @Override
    public void loadImageDrawable(final String url, int flags, boolean round, Map<String, Object> headers,
            Map<String, Object> params, final DrawableLoadCallback callback) {
        if (url == null || url.isEmpty()) {
            notifyError(ERROR_EMPTY_URL, "empty url", url, null);
            if (callback != null) {
                callback.onException(String.valueOf(ERROR_EMPTY_URL), "empty url");
            }
            return;
        }
        load(url, null, new Result() {
            @Override
            public void done(Bitmap bitmap, int code, String reason) {
                if (callback == null) {
                    return;
                }
                if (bitmap != null) {
                    Context context = Doraemon.getContext();
                    Drawable drawable = new MagicianDrawable(context == null ? null : context.getResources(), bitmap, url);
                    callback.onSuccess(drawable);
                } else {
                    callback.onException(String.valueOf(code), reason);
                }
            }
        });
    }

    @Override
    public ImageInputStream getImageCache(String url) {
        byte[] data = readLocal(url);
        return data == null ? null : new ImageInputStream(data);
    }

    @Override
    public boolean hasImageCache(String url) {
        if (url == null) {
            return false;
        }
        if (memory.get(url) != null) {
            return true;
        }
        File file = cacheFile(url);
        return file != null && file.exists();
    }

    @Override
    public void registerEventListener(ImageEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterEventListener(ImageEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setDecoder(ImageDecoder decoder) {
        this.decoder = decoder;
    }

    private interface Result {
        void done(Bitmap bitmap, int code, String reason);
    }

    private void load(final String url, final View view, final Result result) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final long start = System.currentTimeMillis();
                Bitmap bitmap = null;
                int code = 0;
                String reason = null;
                try {
                    byte[] data = readLocal(url);
                    if (data == null) {
                        data = download(url);
                    }
                    bitmap = decode(data);
                    if (bitmap == null) {
                        code = ERROR_DECODE;
                        reason = "not an image: " + url;
                    } else {
                        memory.put(url, bitmap);
                    }
                } catch (IOException e) {
                    code = ERROR_LOAD;
                    reason = String.valueOf(e.getMessage());
                }
                final Bitmap fBitmap = bitmap;
                final int fCode = code;
                final String fReason = reason;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        result.done(fBitmap, fCode, fReason);
                        if (fBitmap == null) {
                            notifyError(fCode, fReason, url, view);
                        } else {
                            // state 8: the image is loaded and set
                            for (ImageEventListener l : listeners) {
                                l.onImageProcessListener(8, view, url, System.currentTimeMillis() - start);
                            }
                        }
                    }
                });
            }
        });
    }

    private void notifyError(int code, String reason, String url, View view) {
        for (ImageEventListener l : listeners) {
            l.onError(code, reason, url, view);
        }
    }

    private Bitmap decode(byte[] data) {
        if (data == null) {
            return null;
        }
        ImageDecoder custom = decoder;
        if (custom != null) {
            Bitmap bitmap = custom.decode(data, new BitmapFactory.Options());
            if (bitmap != null) {
                return bitmap;
            }
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The bytes of a local image or of a cached download, or null. */
    private byte[] readLocal(String url) {
        if (url == null) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(scheme == null ? url : uri.getPath());
                return file.isFile() ? DefaultRequest.readAll(new FileInputStream(file)) : null;
            }
            if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                Context context = Doraemon.getContext();
                InputStream in = context == null ? null : context.getContentResolver().openInputStream(uri);
                return in == null ? null : DefaultRequest.readAll(in);
            }
            File file = cacheFile(url);
            return file != null && file.isFile() ? DefaultRequest.readAll(new FileInputStream(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private byte[] download(String url) throws IOException {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new IOException("no such image: " + url);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            byte[] data = DefaultRequest.readAll(connection.getInputStream());
            File file = cacheFile(url);
            if (file != null) {
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
            }
            return data;
        } finally {
            connection.disconnect();
        }
    }

    private static File cacheFile(String url) {
        Context context = Doraemon.getContext();
        if (context == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(context.getCacheDir(), "doraemon_image"), name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
