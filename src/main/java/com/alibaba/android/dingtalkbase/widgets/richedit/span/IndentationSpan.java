package com.alibaba.android.dingtalkbase.widgets.richedit.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A paragraph indented by a margin (pixels). An empty last paragraph that is not the first keeps
 * no margin, so the cursor of a new line starts at the edge.
 */
public class IndentationSpan implements LeadingMarginSpan, RTParagraphSpan<Integer> {

    private final int margin;
    private final boolean ignoreSpan;

    public IndentationSpan(int margin, boolean isEmpty, boolean isFirst, boolean isLast) {
        this.margin = margin;
        this.ignoreSpan = isEmpty && isLast && !isFirst;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return ignoreSpan ? 0 : margin;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
    }

    @Override
    public Integer getValue() {
        return margin;
    }
}
