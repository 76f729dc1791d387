package com.alibaba.android.calendar.widget;

/** A day of the day view. */
public final class CalendarDiurnalView {
    /** Told of the time span the user asked to make an event in. */
    public interface OnRequestCreateListener {
        void onRequestCreate(long startTime, long endTime);
    }

    private CalendarDiurnalView() {
    }
}
