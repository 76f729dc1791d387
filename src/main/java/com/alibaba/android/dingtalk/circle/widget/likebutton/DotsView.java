/*
 * An animator sets one progress value, and its setter requests a redraw. onDraw derives from it
 * each dot's distance from the centre, its size and its alpha, then draws DOTS_COUNT dots evenly
 * round a circle.
 */
package com.alibaba.android.dingtalk.circle.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots of the like animation: DOTS_COUNT dots fly out from the centre as the progress goes
 * from 0 to 1, shrinking and fading over the last third.
 */
public class DotsView extends View {
    public static final int DOTS_COUNT = 7;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float currentProgress = 0f;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#FFC107"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // A dot's largest radius is a tenth of the view's half-size.
        float maxDotSize = maxRadius / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The distance reaches 80% of maxRadius at progress 0.7 and holds there: with maxRadius
        // 50, progress 0.35 gives 50 × 0.8 × 0.5 = 20.
        float distance = maxRadius * 0.8f * Math.min(1f, currentProgress / 0.7f);
        // Fade is 1 up to progress 0.7, then falls linearly to 0 at progress 1: progress 0.85
        // gives 0.5, and anything past 1 gives 0.
        float fade = currentProgress <= 0.7f ? 1f : Math.max(0f, (1f - currentProgress) / 0.3f);
        float dotSize = maxDotSize * fade;
        // Nothing is drawn before the animation starts or once the dots have faded to nothing.
        if (currentProgress <= 0f || dotSize <= 0f) {
            return;
        }
        dotPaint.setAlpha((int) (255 * fade));
        for (int i = 0; i < DOTS_COUNT; i++) {
            // Dots are spaced 2π/7 apart, the first straight to the right of the centre.
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            float x = (float) (cx + distance * Math.cos(angle));
            float y = (float) (cy + distance * Math.sin(angle));
            canvas.drawCircle(x, y, dotSize, dotPaint);
        }
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        postInvalidate();
    }
}
