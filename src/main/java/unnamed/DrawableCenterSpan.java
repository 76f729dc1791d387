/*
 * Wraps CenteredImageSpan to add fixed space around the image: the reported width grows by both
 * margins, and drawing moves right by the left margin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/** A drawable centred on the line of text (a {@link CenteredImageSpan}), with space before and after it. */
public class DrawableCenterSpan extends CenteredImageSpan {
    public final int marginLeft;
    public final int marginRight;

    public DrawableCenterSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, margins 4 and 6 around an image 20 wide give a width of 30.
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only the left margin moves the image; the right margin stays as empty space after it.
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
    }
}
