package com.alibaba.android.avbase.event;

/**
 * Sends an event, with its payload or null, to the listeners of a live room (the room's session,
 * scene or plugin).
 */
public interface IEventPublisher {
    void publishEvent(Event event, Object data);
}
