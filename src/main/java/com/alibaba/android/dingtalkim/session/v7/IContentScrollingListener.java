package com.alibaba.android.dingtalkim.session.v7;

/** Hears whether the session list's content is being scrolled. */
public interface IContentScrollingListener {
    void onContentScrolling(boolean scrolling);
}
