/*
 * Draws a view into a new ARGB_8888 bitmap at the view's current size; cropBitmap keeps only the
 * top rows of that picture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views as they are drawn.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap captureScreen(View view) {
        // A view not laid out yet has width or height 0; the Math.max calls make that 1 pixel,
        // since createBitmap rejects a zero size.
        Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /** The top height pixels of view. */
    public static Bitmap cropBitmap(View view, int height) {
        Bitmap whole = captureScreen(view);
        // The height is kept between 1 and the picture's height: for a 300-pixel view, 500 gives
        // 300 and 0 gives 1.
        return Bitmap.createBitmap(whole, 0, 0, whole.getWidth(), Math.max(1, Math.min(height, whole.getHeight())));
    }
}
