package com.alibaba.android.calendar.manager;

/** The calendar's tip bubbles: whether one is showing; nothing in the tree asks. */
public final class TipsManager {
    private static final TipsManager INSTANCE = new TipsManager();

    public static TipsManager getInstance() {
        return INSTANCE;
    }

    public void setTipsVisible(boolean visible) {
    }
}
