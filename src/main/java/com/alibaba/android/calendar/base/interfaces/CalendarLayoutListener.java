package com.alibaba.android.calendar.base.interfaces;

import android.view.View;

import unnamed.CalendarBean;

/** Told when the calendar header folds to one week or opens to the month, and of day taps. */
public interface CalendarLayoutListener {
    void onFold(boolean animated);

    void onOpen(boolean animated);

    default void onDayClick(View view, CalendarBean bean) {
    }

    default void onDaySelected(CalendarBean bean) {
    }
}
