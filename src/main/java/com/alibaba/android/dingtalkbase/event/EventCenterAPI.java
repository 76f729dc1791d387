package com.alibaba.android.dingtalkbase.event;

/** Events a part tells another through a listener it was given: a payload carrying one value. */
public final class EventCenterAPI {

    private EventCenterAPI() {
    }

    public interface EventListener {
        void onEvent(EventPayload payload);
    }

    /** What an event carries. */
    public static class EventPayload {
        public Object value;
    }
}
