package com.alibaba.android.dingtalkim.base.fragments;

/** The "more" page that the home's session list reveals when pulled down. */
public interface IDingKitMorePage {

    /** The page's host: it decides on the page's toolbar "more", closes it and shows its container. */
    interface EventListener {
        /** True when the host opens the page itself instead of the toolbar's own "more". */
        boolean interceptDingKitToolbarMore();

        /** Closes the page; true when a shown page was closed. */
        boolean onCloseMorePage();

        void setMoreContainerVisible(boolean visible);
    }

    void setEventListener(EventListener listener);

    void setSessionListPage(ISessionListPage page);
}
