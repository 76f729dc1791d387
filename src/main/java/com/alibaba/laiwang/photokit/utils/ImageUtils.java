package com.alibaba.laiwang.photokit.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageInputStream;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.laiwang.photokit.browser.PhotoObject;
import com.alibaba.laiwang.photokit.rules.ChatMsgImageCalculator;
import com.alibaba.wukong.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Image file helpers of the photo kit.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Writes the bytes to the file, creating its folder; false when nothing could be written, in
     * which case no partial file is left.
     */
    public static boolean saveToFile(String path, ByteArrayOutputStream data) {
        if (TextUtils.isEmpty(path) || data == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            data.writeTo(out);
            out.flush();
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The pixel size of the image file, read from its header; null when it is not an image. */
    public static ChatMsgImageCalculator.Size getImageSize(String filePath) {
        String path = getFilePath(filePath);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new ChatMsgImageCalculator.Size(options.outWidth, options.outHeight);
    }

    /**
     * The local file a picture path names, as a plain path ("file://" urls are turned into their
     * path); null when the path is empty, names no local file, or the file does not exist.
     */
    public static String getFilePath(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return null;
        }
        String path = picPath;
        if (picPath.startsWith("file:")) {
            path = Uri.parse(picPath).getPath();
        } else if (picPath.contains("://")) {
            return null;
        }
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return path;
    }

    /**
     * True when the photo's extension flags hide all the browser's entries ("all_enters_hide" set
     * to "true"), so no menu entry is offered for it.
     */
    public static boolean isAllEntriesHidden(PhotoObject photo) {
        if (photo == null) {
            return false;
        }
        Map<String, String> extension = photo.extension;
        return extension != null && "true".equals(extension.get("all_enters_hide"));
    }

    /**
     * Answers the local file of an image: its own file, or, for a remote image, the image loader's
     * download written to the app's cache.
     */
    public static void fetchLocalFile(final String url, final Callback<String> callback) {
        String local = getFilePath(url);
        if (local != null) {
            callback.onSuccess(local);
            return;
        }
        final ImageMagician magician = (ImageMagician) Doraemon.getArtifact("IMAGE");
        final Context context = Doraemon.getContext();
        magician.loadImageDrawable(url, 0, false, null, null, new ImageMagician.DrawableLoadCallback() {
            @Override
            public void onSuccess(Drawable drawable) {
                ImageInputStream cached = magician.getImageCache(url);
                if (cached == null) {
                    callback.onException("no_image", url);
                    return;
                }
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try {
                    for (int n; (n = cached.read(buffer, 0, buffer.length)) > 0; ) {
                        data.write(buffer, 0, n);
                    }
                } finally {
                    try {
                        cached.close();
                    } catch (Exception ignored) {
                    }
                }
                String path = context.getCacheDir() + "/photo_browser/" + Integer.toHexString(url.hashCode()) + ".jpg";
                if (saveToFile(path, data)) {
                    callback.onSuccess(path);
                } else {
                    callback.onException("save_failed", path);
                }
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }
        });
    }
}
