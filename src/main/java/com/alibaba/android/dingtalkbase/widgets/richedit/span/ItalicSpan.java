/*
 * Platform italic style span whose RTSpan value is always TRUE, since its presence is the whole
 * setting.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Italic text. */
public class ItalicSpan extends StyleSpan implements RTSpan<Boolean> {
    public ItalicSpan() {
        super(Typeface.ITALIC);
    }

    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
