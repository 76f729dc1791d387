package com.alibaba.android.dingtalkbase.widgets.richedit.span;

import android.text.style.ParagraphStyle;

/**
 * A span that applies to whole paragraphs (lists, indentation).
 */
public interface RTParagraphSpan<V> extends RTSpan<V>, ParagraphStyle {
}
