package com.alibaba.android.calendar.manager;

import android.widget.PopupWindow;

/** The popup of a day's events over the full-month view; one at a time. */
public final class FullMonthCalendarDetailPopupWindowManager {
    private static final FullMonthCalendarDetailPopupWindowManager INSTANCE = new FullMonthCalendarDetailPopupWindowManager();
    private PopupWindow popup;

    public static FullMonthCalendarDetailPopupWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
