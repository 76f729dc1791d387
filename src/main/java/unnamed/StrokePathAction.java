/*
 * Builds one drawn stroke as a Path and later paints it onto a Canvas. start moves to the first
 * point, and each next call extends the path from the last stored point. execute draws with this
 * action's color and a stroke width divided by strokeScale, using a Paint it changes and then
 * restores.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.alibaba.mobileim.kit.photodeal.dealaction.Action;

public class StrokePathAction implements Action {

    public Paint paint;
    public Path path;
    public int color;
    public float strokeScale = 1;
    public float lastX;
    public float lastY;
    public boolean smooth = false;

    public StrokePathAction(Path path, Paint paint, int color) {
        this.paint = paint;
        this.path = path;
        this.color = color;
    }

    @Override
    public void execute(Canvas canvas) {
        paint.setColor(color);
        float strokeWidth = paint.getStrokeWidth();
        if (strokeScale > 0) {
            // A width of 12 with scale 3 draws at 4.
            paint.setStrokeWidth(strokeWidth / strokeScale);
        }
        canvas.drawPath(path, paint);
        // Restores the original width on the Paint.
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void next(Object... values) {
        if (smooth) {
            // The previous point is the control point and the midpoint is the end, so (0,0) then
            // (10,4) ends at (5,2).
            path.quadTo(lastX, lastY, (lastX + (float) values[0]) / 2, (lastY + (float) values[1]) / 2);
        } else {
            path.lineTo(((float) values[0]), (float) values[1]);
        }
        // values must hold two Floats; other types fail the cast.
        lastX = (float) values[0];
        lastY = (float) values[1];
    }

    @Override
    public void start(Object... values) {
        // Must precede next so lastX and lastY hold a real point.
        path.moveTo(((float) values[0]), (float) values[1]);
        lastX = ((float) values[0]);
        lastY = (float) values[1];
    }

    @Override
    public void stop(Object... values) {

    }

    public StrokePathAction(Path path, Paint paint, int color, float strokeScale, boolean smooth) {
        this(path, paint, color);
        setStrokeScale(strokeScale);
        this.smooth = smooth;
    }

    public void setStrokeScale(float scale) {
        // Values below 1 are ignored, including zero and negatives.
        if (scale >= 1) {
            this.strokeScale = scale;
        }
    }
}
