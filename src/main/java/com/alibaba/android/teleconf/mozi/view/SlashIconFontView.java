package com.alibaba.android.teleconf.mozi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.alibaba.android.dingtalkui.icon.DtIconFontTextView;

/**
 * An icon-font glyph that can be struck through with a diagonal slash (a muted mic, a camera that
 * is off). The slash runs across the glyph, shortened at each end by the slash length difference.
 */
public class SlashIconFontView extends DtIconFontTextView {

    private final Paint slashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean slashShown;
    private int slashLengthDiff;

    public SlashIconFontView(Context context) {
        this(context, null);
    }

    public SlashIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slashPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSlashLengthDiff(int diff) {
        slashLengthDiff = diff;
        invalidate();
    }

    public boolean isSlashShown() {
        return slashShown;
    }

    public void showSlash() {
        slashShown = true;
        invalidate();
    }

    public void hideSlash() {
        slashShown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (slashShown) {
            float size = Math.min(getWidth(), getHeight()) - 2 * slashLengthDiff;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            slashPaint.setColor(getCurrentTextColor());
            slashPaint.setStrokeWidth(getTextSize() / 12f);
            canvas.drawLine(left, top, left + size, top + size, slashPaint);
        }
    }
}
