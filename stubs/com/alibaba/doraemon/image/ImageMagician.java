// Stand-in for the Doraemon base SDK's image loader artifact ("IMAGE"): fetches an image (http(s),
// file or content URL, or a local path), keeps it in a memory and a disk cache, decodes it with
// Android's BitmapFactory and sets it on the view.
package com.alibaba.doraemon.image;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.Map;

public interface ImageMagician {

    /** Result of loadImageDrawable, given on the main thread. */
    interface DrawableLoadCallback {
        void onSuccess(Drawable drawable);

        void onException(String code, String reason);
    }

    void setImageDrawable(ImageView view, String url, AbsListView listView);

    /**
     * flags: bit 1 (2) plays an animated image, bit 3 (8) skips the placeholder; the booleans ask
     * for a rounded and a faded image; extras are kept with the request.
     */
    void setImageDrawable(ImageView view, String url, AbsListView listView, int flags,
            boolean round, boolean fade, Map<String, String> extras);

    /** Sets url with the request's extras; params are kept with the request as loadImageDrawable's are. */
    default void setImageDrawable(ImageView view, String url, AbsListView listView, Map<String, String> extras,
            Map<String, Object> params) {
        setImageDrawable(view, url, listView, 0, false, false, extras);
    }

    /** Sets a local file; the misspelt name is the SDK's own. */
    void setLocalImageDrawalbe(ImageView view, String path, AbsListView listView, int flags, boolean round);

    void loadImageDrawable(String url, int flags, boolean round, Map<String, Object> headers,
            Map<String, Object> params, DrawableLoadCallback callback);

    /** The cached bytes of url, or null when nothing is cached. */
    ImageInputStream getImageCache(String url);

    boolean hasImageCache(String url);

    void registerEventListener(ImageEventListener listener);

    void unregisterEventListener(ImageEventListener listener);

    void setDecoder(ImageDecoder decoder);
}
