package unnamed;

import android.graphics.Bitmap;

/**
 * How an image is written out.
 */
public final class ImageProcessor {
    private ImageProcessor() {
    }

    public static class Options {
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        public int quality = 100;
    }
}
