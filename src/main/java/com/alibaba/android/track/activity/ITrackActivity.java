package com.alibaba.android.track.activity;

/**
 * What a track page tells the shake handler: whether shaking may open an entrance on this page,
 * whether entrances are forbidden here, whether the page is left out of page tracking, and what a
 * shake does.
 */
public interface ITrackActivity {
    boolean isAllowShakeWhenForbiddenEntrance();

    boolean isForbiddenEntrance();

    boolean isIgnoreThisPage();

    void onShake();
}
