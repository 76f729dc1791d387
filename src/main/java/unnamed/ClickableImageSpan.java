package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * An inline image that reacts to a tap: the text view's movement method calls onClick. padding
 * is kept free on each side of the image.
 */
public abstract class ClickableImageSpan extends ImageSpan {
    public final int padding;

    public ClickableImageSpan(Drawable drawable, int verticalAlignment, int padding) {
        super(drawable, verticalAlignment);
        this.padding = padding;
    }

    public abstract void onClick(View widget);

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + padding * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint);
    }
}
