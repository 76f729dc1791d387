// Stand-in for the Doraemon base SDK's pluggable image decoder; the default hands on to Android's
// BitmapFactory.
package com.alibaba.doraemon.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface ImageDecoder {

    /** Decodes data, or returns null when it is no image this decoder reads. */
    Bitmap decode(byte[] data, BitmapFactory.Options options);
}
