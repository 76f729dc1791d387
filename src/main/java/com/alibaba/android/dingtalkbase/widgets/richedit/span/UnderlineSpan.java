/*
 * Marks underlined text as a rich edit span whose value is always true.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/** Underlined text. */
public class UnderlineSpan extends android.text.style.UnderlineSpan implements RTSpan<Boolean> {
    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
