package com.alibaba.android.dingtalkim.base.fragments;

/** The home's session list as the page above it sees it: its drop-down, which that page drives. */
public interface ISessionListPage {

    void enableSessionListPageDropDown(boolean enabled);

    void setSessionListPageDropDownScrollListener(ISessionListPageDropDownScrollListener listener);

    /** Opens the drop-down all the way. */
    void onSessionListPageDropDownScrollToEnd();

    /** Closes the drop-down. */
    void onSessionListPageDropDownScrollToStart();
}
