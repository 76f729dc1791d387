/*
 * getSize reserves the left margin, the text measured at textSize and padding on both sides. draw
 * fills that width after the margin with a rounded box centred in the line, then draws the text on
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/** Text drawn as a small rounded tag: text colour on a background colour. */
public class TagTextSpan extends ReplacementSpan {
    private final int textColor;
    private final int bgColor;
    private final int radius;
    private final int hPadding;
    private final int textSize;
    private final int marginLeft;
    /**
     * 0, the default, makes the box as tall as the line from top to bottom.
     */
    private int height;

    public TagTextSpan(Context context, int textColor, int bgColor, int radius, int hPadding, int textSize,
        int marginLeft) {
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.radius = radius;
        this.hPadding = hPadding;
        this.textSize = textSize;
        this.marginLeft = marginLeft;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // A copy, so the size and colour changes here leave the line's own paint as it was.
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        // Example: margin 4, text 20 wide and padding 6 give 4 + 20 + 12 = 36; fm is left alone,
        // so the line height is unchanged.
        return marginLeft + (int) p.measureText(text, start, end) + hPadding * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
        int bottom, @NonNull Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        float w = p.measureText(text, start, end) + hPadding * 2;
        float h = height > 0 ? height : bottom - top;
        // With top 0, bottom 40 and height 24, the box starts at 8.
        float t = top + (bottom - top - h) / 2;
        p.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x + marginLeft, t, x + marginLeft + w, t + h), radius, radius, p);
        p.setColor(textColor);
        Paint.FontMetrics m = p.getFontMetrics();
        canvas.drawText(text, start, end, x + marginLeft + hPadding, t + (h - m.bottom - m.top) / 2, p);
    }
}
