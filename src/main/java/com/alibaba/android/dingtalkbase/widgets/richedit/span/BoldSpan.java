/*
 * Platform bold style span whose RTSpan value is always TRUE, since its presence is the whole
 * setting.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Bold text. */
public class BoldSpan extends StyleSpan implements RTSpan<Boolean> {
    public BoldSpan() {
        super(Typeface.BOLD);
    }

    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
