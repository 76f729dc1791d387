package com.alibaba.android.dingtalkbase.widgets.richedit.util;

/**
 * One paragraph of a text (a line up to its line break), and whether it is the text's first or last.
 */
public class Paragraph extends Selection {

    private final boolean first;
    private final boolean last;

    public Paragraph(int start, int end, boolean first, boolean last) {
        super(start, end);
        this.first = first;
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
