package com.alibaba.android.avbase.session;

/** What a live session plays into (the room page, the half view in a chat); one at a time. */
public interface ILivePlaySessionBindTarget {
    /** Another target took the session: this one lets the video go. */
    void onUnbind();
}
