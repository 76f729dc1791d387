/*
 * Wraps another drawable and passes its size, bounds, alpha and colour filter through to it. When
 * the dot is on, a red circle is drawn over the icon. The dot's radius is an eighth of the shorter
 * side of the bounds, and the circle touches the top and right edges.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon with a red dot at its top right corner that can be shown or hidden (a new item waits). */
public class RedDotDrawable extends Drawable {
    private final Drawable icon;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean redDotVisible;

    public RedDotDrawable(Drawable icon) {
        this.icon = icon;
        dotPaint.setColor(Color.RED);
    }

    public void setRedDotVisible(boolean visible) {
        // Invalidates only on a real change, so repeated calls with the same value trigger no
        // redraw.
        if (redDotVisible != visible) {
            redDotVisible = visible;
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        icon.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        icon.draw(canvas);
        if (redDotVisible) {
            Rect b = getBounds();
            // Example: bounds 48 by 40 give a radius of 5, with the centre 5 px in from the right
            // edge and 5 px down from the top.
            float radius = Math.min(b.width(), b.height()) / 8f;
            canvas.drawCircle(b.right - radius, b.top + radius, radius, dotPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        // Alpha fades the icon and the dot together.
        dotPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter reaches only the icon, so the dot keeps its red.
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
