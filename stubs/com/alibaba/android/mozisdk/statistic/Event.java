// Stand-in for an event the mozi RTC engine reports from its media layer (an McsCode code).
package com.alibaba.android.mozisdk.statistic;

public class Event {

    public final int code;
    public final String message;

    public Event(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
