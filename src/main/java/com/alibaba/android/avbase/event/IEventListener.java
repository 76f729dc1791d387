package com.alibaba.android.avbase.event;

/**
 * Receives the events of a live room (the room's views, plugins and handlers), each with the
 * payload it was sent with, or null.
 */
public interface IEventListener {
    void onEvent(Event event, Object data);
}
