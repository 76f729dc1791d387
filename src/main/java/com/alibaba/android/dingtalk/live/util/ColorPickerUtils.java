/*
 * Samples the player's current frame at 16 by 16 pixels and reports the mean of each colour
 * channel as an opaque colour. Only a TextureView render view can be read. A null kit, any other
 * kind of view or a null bitmap ends the call without a callback.
 */
package com.alibaba.android.dingtalk.live.util;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

/** Picks the average colour of the picture a player shows, for the page's background. */
public final class ColorPickerUtils {
    private ColorPickerUtils() {
    }

    public static void pickColor(IVideoKit videoKit, ColorCallback callback) {
        View render = videoKit != null ? videoKit.getMediaRenderView() : null;
        Bitmap frame = render instanceof TextureView ? ((TextureView) render).getBitmap(16, 16) : null;
        if (frame == null) {
            return;
        }
        long r = 0, g = 0, b = 0;
        int n = frame.getWidth() * frame.getHeight();
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                int c = frame.getPixel(x, y);
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
        }
        // Alpha is forced to ff. For example, four pixels with red values 10, 20, 30 and 40 give a
        // red channel of 100 / 4 = 25.
        callback.onColor(0xff000000 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n));
    }

    /** The colour picked. */
    public interface ColorCallback {
        void onColor(int color);
    }
}
