package com.alibaba.android.dingtalkbase.breakmode.model;

/**
 * The user's work time as the break mode keeps it: a one-off work period, the time until which
 * the break mode is cancelled, and the daily automatic work period.
 */
public class WorkTimeModel {
    public Once once;
    public long cancelUntilTime;
    public AutoWork autoWork;

    /** A one-off work period, start and end in milliseconds. */
    public static class Once {
        public long startTime;
        public long endTime;
    }

    /** The daily work period, start and end in minutes of the day, when on. */
    public static class AutoWork {
        public boolean enabled;
        public int startMinute;
        public int endMinute;
    }
}
