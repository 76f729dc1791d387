/*
 * Draws a single text string as a drawable. The asked-for size starts at 24dp, converted with the
 * system display density, and setSize can change it. draw scales the text to the smaller side of
 * the actual bounds. A state change picks a colour from the list and asks for a redraw only when
 * that colour differs. Alpha and colour filter are set on the one paint shared by all draws.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon-font glyph (one character of text) drawn in a colour, centred in its bounds. With a
 * colour list the glyph takes the colour of the view's state (pressed, disabled, ...).
 */
public class IconFontDrawable extends Drawable {

    private static final int DEFAULT_SIZE_DP = 24;

    private final String text;
    private final ColorStateList colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;

    public IconFontDrawable(String text, int color) {
        this(text, ColorStateList.valueOf(color));
    }

    public IconFontDrawable(String text, ColorStateList colors) {
        // A null text becomes empty, which draw skips, so the drawable then paints nothing.
        this.text = text == null ? "" : text;
        this.colors = colors;
        // This uses the system density, not a context's; at density 2.0 the default is 48 by 48
        // pixels.
        int size = Math.round(DEFAULT_SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
        this.width = size;
        this.height = size;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(colors.getDefaultColor());
    }

    /** Size in pixels the drawable asks for; the glyph fills the smaller side. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidateSelf();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty() || text.isEmpty()) {
            return;
        }
        paint.setTextSize(Math.min(b.width(), b.height()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moves the baseline so the middle of the glyph's ascent and descent lands on the centre
        // of the bounds. Ascent is negative, so with ascent -40 and descent 10 the baseline sits
        // 15 px below the centre.
        float y = b.exactCenterY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, b.exactCenterX(), y, paint);
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = colors.getColorForState(state, colors.getDefaultColor());
        // Returning true only on a real colour change tells the framework to redraw.
        if (color != paint.getColor()) {
            paint.setColor(color);
            return true;
        }
        return false;
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
