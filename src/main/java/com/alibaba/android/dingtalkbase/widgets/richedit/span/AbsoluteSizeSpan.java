/*
 * Wraps the platform size span so the editor reads its pixel size back as the RTSpan value.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/** Text in a size (pixels). */
public class AbsoluteSizeSpan extends android.text.style.AbsoluteSizeSpan implements RTSpan<Integer> {
    public AbsoluteSizeSpan(int size) {
        super(size);
    }

    @Override
    public Integer getValue() {
        return getSize();
    }
}
