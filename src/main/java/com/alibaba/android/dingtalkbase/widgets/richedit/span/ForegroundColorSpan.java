/*
 * Wraps the platform colour span so the editor reads its colour back as the RTSpan value.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/** Text in a colour. */
public class ForegroundColorSpan extends android.text.style.ForegroundColorSpan implements RTSpan<Integer> {
    public ForegroundColorSpan(int color) {
        super(color);
    }

    @Override
    public Integer getValue() {
        return getForegroundColor();
    }
}
