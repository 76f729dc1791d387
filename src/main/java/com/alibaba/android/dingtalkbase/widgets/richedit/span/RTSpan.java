package com.alibaba.android.dingtalkbase.widgets.richedit.span;

/**
 * A span of a rich edit text, with the value it applies (true for a style, a colour, a url...).
 */
public interface RTSpan<V> {
    V getValue();
}
