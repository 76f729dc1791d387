package com.alibaba.android.calendar.menu;

/** The floating menu's buttons: back to today, create an event or a flash meeting. */
public interface FloatingMenuListener {
    void onBackToday();

    void onCreateCalendar();

    default void onCreateFlashMeeting() {
    }

    default void onShowMenuOptionMenu() {
    }

    default void onCloseMenuOptionMenu() {
    }
}
