// Stand-in for the DinamicX engine's event, named by its hashed event id.
package com.taobao.android.dinamicx.expression.event;

public class DXEvent {

    private final long eventId;

    public DXEvent(long eventId) {
        this.eventId = eventId;
    }

    public long getEventId() {
        return eventId;
    }
}
