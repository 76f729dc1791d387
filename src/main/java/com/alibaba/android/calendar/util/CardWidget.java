package com.alibaba.android.calendar.util;

import unnamed.CalendarBean;

/** The span of days whose events the list has loaded. */
public final class CardWidget {
    private static long loadedStart = -1;
    private static long loadedEnd = -1;

    private CardWidget() {
    }

    /** Notes a span the list has loaded; spans join. */
    public static synchronized void onLoaded(long start, long end) {
        loadedStart = loadedStart < 0 ? start : Math.min(loadedStart, start);
        loadedEnd = Math.max(loadedEnd, end);
    }

    /** The start of the loaded span, or the day's own time before anything loaded. */
    public static synchronized long getLoadedStartTime(CalendarBean bean) {
        return loadedStart < 0 ? bean.getTimeInMillis() : loadedStart;
    }

    public static synchronized long getLoadedEndTime(CalendarBean bean) {
        return loadedEnd < 0 ? bean.getTimeInMillis() : loadedEnd;
    }
}
