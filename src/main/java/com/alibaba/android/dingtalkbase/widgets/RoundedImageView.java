/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The clip is rebuilt on
 * every draw, so it follows size changes; setCornerRadii fills the radii array that the clip uses.
 */
package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to rounded corners, each corner with its own radius in pixels. */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Laid out as addRoundRect expects: an x and a y radius for each corner, in the order
     * top-left, top-right, bottom-right, bottom-left. All zeros give square corners.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Radii clockwise from the top left, in pixels. */
    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Corner i fills slots 2i and 2i+1 with the same value, so each corner is a circular
            // arc.
            radii[2 * i] = radii[2 * i + 1] = r[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restores to the count saved before the clip, so the clip does not reach later drawing.
        canvas.restoreToCount(save);
    }
}
