/*
 * Holds one event's fixed fields plus two per-list flags. The list builder makes a copy for each
 * day it shows an event on, clamps the start to that day, and marks the day's first and last
 * copies.
 */
package com.alibaba.android.calendar.list.data.object;

import com.alibaba.android.calendar.widget.ICalendarViewEvent;

/** One of the user's events, as a list row of one day and as a view event. */
public class EventObject implements IEvent, ICalendarViewEvent {
    public final long id;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final boolean allDay;
    /**
     * Mutable, unlike the other fields: set after construction for the row's place in its day, and
     * both false until then.
     */
    public boolean firstItem;
    public boolean lastItem;

    public EventObject(long id, String title, long startTime, long endTime, boolean allDay) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public boolean isAllDay() {
        return allDay;
    }

    @Override
    public boolean isFirstItem() {
        return firstItem;
    }

    @Override
    public boolean isLastItem() {
        return lastItem;
    }
}
