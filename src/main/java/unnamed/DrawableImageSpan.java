/*
 * Adds equal padding on both sides of an ImageSpan: the width reported to the layout grows by
 * twice the padding, and the image is drawn one padding further right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** An inline image with padding kept free on each side of it. */
public class DrawableImageSpan extends ImageSpan {
    public final int padding;

    public DrawableImageSpan(Drawable drawable, int verticalAlignment, int padding) {
        super(drawable, verticalAlignment);
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, padding 3 around an image 24 wide reserves a width of 30.
        return super.getSize(paint, text, start, end, fm) + padding * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // Shifting by one padding centres the image in the widened slot.
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint);
    }
}
