package com.alibaba.dingtalk.cmailbase.calendar;

/**
 * One occurrence of a mail calendar event in its owner's calendar: the owner's mail account, the
 * organizer, the owner's answer (selfAttendeeStatus: 0 none yet, 4 tentative) and whether it was
 * cancelled; parentCalendarId is above 0 for an event of one of the user's own calendars.
 */
public class EventInstanceObject {
    public String title;
    public boolean cancelled;
    public int selfAttendeeStatus;
    public long endMillis;
    public String organizer;
    public String owerAccount;
    public long parentCalendarId;

    public String getTitle() {
        return title;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public int getSelfAttendeeStatus() {
        return selfAttendeeStatus;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getOwerAccount() {
        return owerAccount;
    }

    public long getParentCalendarId() {
        return parentCalendarId;
    }
}
