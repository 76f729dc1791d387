package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

/**
 * The subtitle panel of a running conference's page, as the page drives it.
 */
public interface ITeleSubtitleFragment {

    /** Whether the panel is shown on this device. */
    boolean isActive();

    /** The page has laid the panel out: it fills it. */
    void onPanelInit();

    /** The page's bars were shown or hidden. */
    void onDecorFragmentsVisibleChange(boolean visible);
}
