package com.alibaba.android.calendar.manager;

/** The calendar's tip bubbles: whether one is showing. */
public final class TipsManager {
    private static final TipsManager INSTANCE = new TipsManager();
    private boolean tipsVisible;

    public static TipsManager getInstance() {
        return INSTANCE;
    }

    public void setTipsVisible(boolean visible) {
        tipsVisible = visible;
    }
}
