/*
 * Lets a RichText ask its host to lay it out again.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext;

import androidx.annotation.NonNull;

import unnamed.RichText;

public interface ILayoutCallback<D> {

    /**
     * 通知 requestLayout
     */
    void requestLayout(@NonNull RichText<D> target);
}
