package com.alibaba.android.dingtalk.live.guide;

import android.view.View;

/** What a live page's guide reads of the live. */
public interface PlayDataCallback {
    long getLiveDuration();

    long getWatchStartTime();

    View getTargetView();

    int getLiveUv();

    boolean getEnableReplay();

    boolean hasPraised();

    boolean getShowSubtitleOpenInLivingGuide();

    void setSubtitleOpenInLivingGuideDismiss();
}
