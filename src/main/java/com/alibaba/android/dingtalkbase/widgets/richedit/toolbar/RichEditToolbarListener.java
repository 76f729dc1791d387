package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;

import unnamed.SpanOperation;

/** Applies a text effect the toolbar picked (bold, a colour, an indent...) to the editor. */
public interface RichEditToolbarListener {
    <V, C extends RTSpan<V>> void onEffectSelected(SpanOperation<V, C> op, V value);
}
