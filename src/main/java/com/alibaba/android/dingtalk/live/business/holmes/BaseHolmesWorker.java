/*
 * Passes each event with its flow's stored extras and its own args to AppLogger2.log, and appends
 * "flow/event" to events, unless the server config's "enable" entry is exactly "false"; per-flow
 * extras build up through putExtraParams and last for the worker's life.
 */
package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger2;

/** Records a page's play-flow events, as far as the server's upload settings allow. */
public class BaseHolmesWorker implements IHolmesWorker {
    public final List<String> events = new ArrayList<>();
    private Map<String, String> serverConfig = new HashMap<>();
    private final Map<String, Map<String, String>> flowParams = new HashMap<>();

    @Override
    public void onEvent(String flow, String event, Map<String, String> args) {
        // A missing key, null or "FALSE" still reports, so the empty starting config reports
        // everything.
        if ("false".equals(serverConfig.get("enable"))) {
            return;
        }
        events.add(flow + "/" + event);
        // The copy keeps args out of the stored extras, and args win a shared key: extras {a=1}
        // with args {a=2} logs {a=2}.
        Map<String, String> all = new HashMap<>(getTraceBeginExtraParams(flow));
        if (args != null) {
            all.putAll(args);
        }
        AppLogger2.log("Holmes ", flow, " ", event, " ", String.valueOf(all));
    }

    @Override
    public void putExtraParams(String flow, String key, String value) {
        getTraceBeginExtraParams(flow).put(key, value);
    }

    @Override
    public Map<String, String> getTraceBeginExtraParams(String flow) {
        return flowParams.computeIfAbsent(flow, k -> new HashMap<>());
    }

    public void updateServerConfig(Map<String, String> config) {
        // Null keeps the old config.
        if (config != null) {
            serverConfig = config;
        }
    }
}
