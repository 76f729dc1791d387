package com.alibaba.android.rimet.biz.home.v2.widget.im;

/** What a draggable background shows in the header of its pull to refresh (none for the "more" page). */
public interface RefreshHeaderContent {
}
