package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Clips a container's children to rounded corners. attach gives the four radii (top left, top
 * right, bottom right, bottom left); the host calls beforeDraw and afterDraw around drawing its
 * children. With all radii at 0 the clip is off.
 */
public class RadiusClipHandler {
    public final float[] radii = new float[8];
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public boolean clipDisabled = true;
    public int saveCount;

    public void attach(View view, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        clipDisabled = topLeft <= 0 && topRight <= 0 && bottomRight <= 0 && bottomLeft <= 0;
        if (view != null) {
            view.invalidate();
        }
    }

    public boolean isClipDisabled() {
        return clipDisabled;
    }

    public void beforeDraw(View view, Canvas canvas) {
        saveCount = canvas.save();
        // Scrolling containers draw their children shifted by the scroll offset.
        rect.set(view.getScrollX(), view.getScrollY(),
                view.getScrollX() + view.getWidth(), view.getScrollY() + view.getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
    }

    public void afterDraw(View view, Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }
}
