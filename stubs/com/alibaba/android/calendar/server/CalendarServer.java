// Stand-in for the calendar server that the calendar's sync reads events from: an in-process
// store of each user's events; an event that ends before it starts is refused.
package com.alibaba.android.calendar.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class CalendarServer {

    /** One event as the server keeps it. */
    public static final class Event {
        public final long id;
        public final String title;
        public final long start;
        public final long end;
        public final boolean allDay;

        Event(long id, String title, long start, long end, boolean allDay) {
            this.id = id;
            this.title = title;
            this.start = start;
            this.end = end;
            this.allDay = allDay;
        }
    }

    private static final Map<Long, List<Event>> EVENTS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    private CalendarServer() {
    }

    /** Stores an event in the user's calendar and answers its id. */
    public static long createEvent(long uid, String title, long start, long end, boolean allDay) {
        if (end < start) {
            throw new IllegalArgumentException("event ends before it starts");
        }
        Event event = new Event(IDS.incrementAndGet(), title, start, end, allDay);
        EVENTS.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(event);
        return event.id;
    }

    /** The user's events that overlap [from, to). */
    public static List<Event> listEvents(long uid, long from, long to) {
        List<Event> result = new ArrayList<>();
        List<Event> events = EVENTS.get(uid);
        if (events != null) {
            for (Event e : events) {
                if (e.start < to && e.end >= from) {
                    result.add(e);
                }
            }
        }
        return result;
    }
}
