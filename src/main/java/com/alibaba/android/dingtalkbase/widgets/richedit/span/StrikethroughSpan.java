/*
 * Marks struck-through text as a rich edit span whose value is always true.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/** Struck-through text. */
public class StrikethroughSpan extends android.text.style.StrikethroughSpan implements RTSpan<Boolean> {
    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
