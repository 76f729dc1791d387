package com.alibaba.android.dingtalkim.base.fragments;

import android.view.View;

/**
 * Hears the session list being pulled down (to open the page above it): the pull's range and
 * where it is now, with the views of the list's header that follow the pull.
 */
public interface ISessionListPageDropDownScrollListener {

    void onDropDownScroll(int start, int end, int current, ScrollState state);

    /** The views of the list's header and the pull distance (px) past which the page above opens. */
    class ScrollState {
        public View headerView;
        public View subHeaderView;
        public int expandThreshold;
    }

    /** The pull as the session list sets it up: also the distances (px) where it stops and springs back. */
    class DropDownConfig extends ScrollState {
        public int minDistance;
        public int releaseDistance;
    }
}
