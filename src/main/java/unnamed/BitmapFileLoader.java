package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes a picture file; null when the file is missing or no picture. */
public final class BitmapFileLoader {
    private BitmapFileLoader() {
    }

    public static Bitmap getBitmapFromFile(String path) {
        return path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
    }
}
