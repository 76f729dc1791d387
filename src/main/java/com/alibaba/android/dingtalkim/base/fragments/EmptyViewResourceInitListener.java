package com.alibaba.android.dingtalkim.base.fragments;

/** Told which empty-list view a session list shows, once its resources are set up. */
public interface EmptyViewResourceInitListener {
    void onEmptyViewInit(int type);
}
