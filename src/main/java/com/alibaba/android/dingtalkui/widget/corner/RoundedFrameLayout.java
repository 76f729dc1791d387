/*
 * Stores per-corner radii converted to pixels and, when any is nonzero, clips the drawing of its
 * children to a rounded rectangle the size of the view; its own background is drawn before
 * dispatchDraw and is not clipped.
 */
package com.alibaba.android.dingtalkui.widget.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout whose children are clipped to rounded corners, each corner with its own radius. */
public class RoundedFrameLayout extends FrameLayout {

    /**
     * Eight values, an x and a y radius per corner, in the top-left, top-right, bottom-right,
     * bottom-left order that Path.addRoundRect reads.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private boolean rounded;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The corner radii in dp, clockwise from the top left; all 0 draws square corners. */
    public void setCornerRadius(int topLeftDp, int topRightDp, int bottomRightDp, int bottomLeftDp) {
        float density = getResources().getDisplayMetrics().density;
        int[] dps = {topLeftDp, topRightDp, bottomRightDp, bottomLeftDp};
        rounded = false;
        for (int i = 0; i < 4; i++) {
            // Each corner gets the same x and y radius: 8dp at density 2 fills both slots with 16.
            radii[2 * i] = radii[2 * i + 1] = dps[i] * density;
            rounded |= dps[i] != 0;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!rounded) {
            super.dispatchDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        // Saving and restoring to that count confines the clip to the children and leaves the
        // canvas as it was for later drawing.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
