package com.alibaba.android.rimet.biz.home.v2.more;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home's container of the "more" page, over the session list: it draws only the band between
 * its clip range's top and bottom (the gap the pulled list opens), filled with its clip colour at
 * the clip alpha under the page.
 */
public class HomeMoreContainerLayout extends FrameLayout {
    private int clipTop;
    private int clipBottom;
    private int clipColor;
    private float clipAlpha;

    public HomeMoreContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setClipRange(int top, int bottom) {
        clipTop = top;
        clipBottom = bottom;
        invalidate();
    }

    public void setClipColor(int color) {
        clipColor = color;
        invalidate();
    }

    public void setClipAlpha(float alpha) {
        clipAlpha = alpha;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipBottom <= clipTop) {
            return;
        }
        canvas.save();
        canvas.clipRect(0, clipTop, getWidth(), clipBottom);
        canvas.drawColor(Color.argb(Math.round(Color.alpha(clipColor) * clipAlpha), Color.red(clipColor), Color.green(clipColor), Color.blue(clipColor)));
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
