package com.alibaba.lightapp.runtime.miniapp.channel;

import com.alibaba.fastjson.JSONObject;

/**
 * A named event channel shared by native code and the pages of the light-app runtime: whoever
 * holds the channel of a name may publish events on it, and each subscriber of an event name gets
 * the events published under that name.
 */
public interface IUniqueChannel {

    /** Sends data under eventName to every subscriber of that event name. */
    void publish(String eventName, boolean global, JSONObject data);

    /** Adds subscriber for eventName; a subscriber added twice for one name is called once. */
    void subscribe(String eventName, boolean global, IUniSubscriber subscriber);

    /** Removes subscriber from eventName; the same reference that was subscribed. */
    void unsubscribe(String eventName, IUniSubscriber subscriber);
}
