package com.alibaba.android.dingtalkim.session.v7.view;

/** Hears a view's size change. */
public interface OnSizeChangeListener {
    void onSizeChangeListener(int width, int height, int oldw, int oldh);
}
