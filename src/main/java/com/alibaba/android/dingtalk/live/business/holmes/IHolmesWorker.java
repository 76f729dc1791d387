package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.Map;

/** Reports a live page's play-flow events. */
public interface IHolmesWorker {
    void onEvent(String flow, String event, Map<String, String> args);

    /** Adds one value to what the flow's events carry from now on; a worker that keeps none drops it. */
    default void putExtraParams(String flow, String key, String value) {
    }

    /** What the flow's events carry besides their own args (the live map, to add to); null when kept none. */
    default Map<String, String> getTraceBeginExtraParams(String flow) {
        return null;
    }
}
