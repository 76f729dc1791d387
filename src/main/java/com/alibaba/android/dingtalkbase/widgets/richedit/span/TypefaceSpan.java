/*
 * Marks text with a font family as a rich edit span whose value is that family's name.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/** Text in a font family. */
public class TypefaceSpan extends android.text.style.TypefaceSpan implements RTSpan<String> {
    public TypefaceSpan(String family) {
        super(family);
    }

    @Override
    public String getValue() {
        return getFamily();
    }
}
