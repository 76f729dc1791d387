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

    /** The server's event-upload settings, which decide whether events are reported (a play page's worker reports all). */
    default void updateServerConfig(Map<String, String> config) {
    }

    /** The anchor's worker, shared by the anchor page and its push strategy. */
    final class Provider {
        private static IHolmesWorker worker;

        private Provider() {
        }

        public static synchronized IHolmesWorker get() {
            if (worker == null) {
                worker = new AnchorHolmesWorker();
            }
            return worker;
        }
    }
}
