/*
 * Passes a click on a link in a RichText, with its original URL, to the host.
 */
package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.RichText;

public interface ILinkCallback<D> {

    /**
     * 链接点击事件
     */
    void onClickLink(Context context, @NonNull RichText<D> target, String originalUrl);
}
