package com.alibaba.lightapp.runtime.miniapp.channel;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives the events published on a {@link IUniqueChannel} under the event names it subscribed
 * to.
 */
public interface IUniSubscriber {

    /**
     * @param channelId the name of the channel the event came over
     * @param eventName the event's name
     * @param global    the flag the publisher gave with the event
     * @param traceId   the publisher's trace id, if any
     * @param data      the event's payload
     */
    void handleEvent(String channelId, String eventName, boolean global, String traceId, JSONObject data);
}
