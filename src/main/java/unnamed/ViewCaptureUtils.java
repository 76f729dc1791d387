package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Pictures of views as they are drawn. */
public final class ViewCaptureUtils {
    private ViewCaptureUtils() {
    }

    /** The view drawn at the given scale, or null while it has no size. */
    public static Bitmap capture(View view, float scale) {
        int w = (int) (view.getWidth() * scale);
        int h = (int) (view.getHeight() * scale);
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }

    /** The view drawn over a colour, with the given padding around it; null while it has no size. */
    public static Bitmap captureWithBackground(View view, int color, int left, int top, int right, int bottom) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() + left + right, view.getHeight() + top + bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.translate(left, top);
        view.draw(canvas);
        return bitmap;
    }
}
