package com.alibaba.laiwang.photokit.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files: with inJustDecodeBounds only the size is read into the options; otherwise
 * the file is read at the largest power-of-two reduction that still covers the target size.
 */
public final class BitmapsFactory {

    /** Android's decode options plus the size the caller wants (a hint: the result is at least that large). */
    public static class DecodeOptions extends BitmapFactory.Options {
        public int targetWidth;
        public int targetHeight;
    }

    private BitmapsFactory() {
    }

    public static Bitmap decodeFile(String path, DecodeOptions options) {
        if (options.inJustDecodeBounds || options.targetWidth <= 0 || options.targetHeight <= 0) {
            return BitmapFactory.decodeFile(path, options);
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= options.targetWidth && options.outHeight / (sample * 2) >= options.targetHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
