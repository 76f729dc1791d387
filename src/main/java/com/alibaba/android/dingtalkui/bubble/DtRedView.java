/*
 * Draws a filled, anti-aliased circle in its paint colour, centred in the view, which is at least
 * 8dp wide and tall.
 */
package com.alibaba.android.dingtalkui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The red dot that marks something new. */
public class DtRedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DtRedView(Context context) {
        this(context, null);
    }

    public DtRedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5219);
        // At density 2 this gives a 16px minimum for each side.
        setMinimumWidth(Math.round(8 * getResources().getDisplayMetrics().density));
        setMinimumHeight(Math.round(8 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side, so a non-square view still shows a circle rather
        // than an oval.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
