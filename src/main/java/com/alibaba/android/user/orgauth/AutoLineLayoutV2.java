/*
 * Lays out visible children left to right, each at its measured size, and moves to a new line when
 * the next one would overrun the width. onMeasure and onLayout walk the children in the same order
 * with the same wrap test, so the lines laid out match the ones measured. Gone children take no
 * room in either pass.
 */
package com.alibaba.android.user.orgauth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right, starting a new line when one does not fit. */
public class AutoLineLayoutV2 extends ViewGroup {

    public AutoLineLayoutV2(Context context) {
        super(context);
    }

    public AutoLineLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child wraps only when the width is bounded and it is not first on its line, so a
            // child wider than the row sits alone on its own line. Example: maxWidth 100 with
            // widths 60 then 50 puts the second child at x 0, one line lower.
            if (bounded && x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The width is the longest line and the height is the earlier lines plus the last line's
        // tallest child, each passed through resolveSize against the parent's spec.
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test runs against the width actually given, r minus l.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
