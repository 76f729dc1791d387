package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The debug overlay of a card drawn from its schema (debugMode 1): a tint under the card and a
 * frame over it, in the colour of the card's flow route (mode 2: green, 3: orange, 0: none).
 */
public class DebugOverlay {
    public final View view;
    public final Paint paint = new Paint();
    public int width;
    public int height;
    public int mode;

    public DebugOverlay(View view) {
        this.view = view;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setMode(int mode) {
        this.mode = mode;
        view.invalidate();
    }

    private int color() {
        return mode == 2 ? Color.GREEN : mode == 3 ? Color.rgb(255, 165, 0) : Color.TRANSPARENT;
    }

    public void drawBelow(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color());
        paint.setAlpha(mode == 0 ? 0 : 32);
        canvas.drawRect(0, 0, width, height, paint);
    }

    public void drawAbove(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(color());
        canvas.drawRect(1, 1, width - 1, height - 1, paint);
    }
}
