package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.Map;

/** Reports a live page's play-flow events. */
public interface IHolmesWorker {
    void onEvent(String flow, String event, Map<String, String> args);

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
