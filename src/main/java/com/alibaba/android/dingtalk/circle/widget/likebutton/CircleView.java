/*
 * An animator (or any caller) sets the two progress values; each setter requests a redraw. onDraw
 * paints the filled circle, then erases a concentric disc inside an offscreen layer, so the
 * visible ring spans from the inner radius to the outer one.
 */
package com.alibaba.android.dingtalk.circle.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * The burst ring of the like animation: a filled circle whose radius grows with the outer
 * progress (0..1) while a hole grows from the centre with the inner progress, so at inner 1 the
 * ring is gone.
 */
public class CircleView extends View {
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paints nothing itself: its CLEAR mode turns whatever it draws into transparent pixels.
     */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float outerCircleRadiusProgress = 0f;
    public float innerCircleRadiusProgress = 0f;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#FF5722"));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the smaller side, so the circle fits the view: a 100×80 view gives 40.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The offscreen layer keeps the CLEAR erase on the ring alone. Without it the hole would
        // also wipe what was drawn beneath this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // With maxRadius 40, outer 0.5 and inner 0.25, the ring runs from radius 10 to 20. Once
        // inner is at least outer, nothing remains visible.
        canvas.drawCircle(cx, cy, outerCircleRadiusProgress * maxRadius, circlePaint);
        canvas.drawCircle(cx, cy, innerCircleRadiusProgress * maxRadius, maskPaint);
        canvas.restoreToCount(layer);
    }

    public float getInnerCircleRadiusProgress() {
        return innerCircleRadiusProgress;
    }

    public void setInnerCircleRadiusProgress(float innerCircleRadiusProgress) {
        this.innerCircleRadiusProgress = innerCircleRadiusProgress;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    public float getOuterCircleRadiusProgress() {
        return outerCircleRadiusProgress;
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadiusProgress) {
        this.outerCircleRadiusProgress = outerCircleRadiusProgress;
        postInvalidate();
    }
}
