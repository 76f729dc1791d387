package com.alibaba.android.calendar.data.idl.model;

import java.io.Serializable;

/** One of the user's events as the calendar's sync (type 7007) sends it, under its unique id. */
public class UniqueEventsModel implements Serializable {
    public Long id;
    public String title;
    public Long start;
    public Long end;
    public Boolean allDay;
}
