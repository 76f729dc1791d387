package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.doraemon.image.ImageDecoder;

/** The app's decoder of the images the image loader fetches: what Android's BitmapFactory reads. */
public class DoraemonImageDecoder implements ImageDecoder {

    @Override
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
