package com.alibaba.android.calendar.list.data.object;

/** A row of the event list; a day's rows run from its first item to its last. */
public interface IEvent {
    long getStartTime();

    boolean isFirstItem();

    boolean isLastItem();
}
