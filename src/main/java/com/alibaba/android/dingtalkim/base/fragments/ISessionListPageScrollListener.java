package com.alibaba.android.dingtalkim.base.fragments;

/** Hears how far the session list's page has scrolled (x, y in px). */
public interface ISessionListPageScrollListener {
    void onScrollChange(int x, int y);
}
