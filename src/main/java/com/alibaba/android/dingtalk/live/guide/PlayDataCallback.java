package com.alibaba.android.dingtalk.live.guide;

import android.view.View;

/** What the new user's guide reads of the live played: whether it may be replayed, how long it ran, who watch, and the user's part. */
public interface PlayDataCallback {
    boolean getEnableReplay();

    View getTargetView();

    long getLiveDuration();

    int getLiveUv();

    long getWatchStartTime();

    boolean hasPraised();

    /** Whether the subtitle guide of a live shows; a replay has none. */
    default boolean getShowSubtitleOpenInLivingGuide() {
        return false;
    }

    default void setSubtitleOpenInLivingGuideDismiss() {
    }
}
