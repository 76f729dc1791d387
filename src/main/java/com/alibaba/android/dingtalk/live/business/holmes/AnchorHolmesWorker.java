package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionTracker2;

/**
 * Reports an anchor's live-flow events with the live's params, while the server's upload config
 * enables it; a released worker reports nothing.
 */
public class AnchorHolmesWorker implements IHolmesWorker {
    private static final String ENGINE_FLOW = "engine_flow";
    private Map<String, String> serverConfig;
    private Map<String, String> params = new HashMap<>();
    private final Map<String, Map<String, String>> flowParams = new HashMap<>();
    private boolean released;

    @Override
    public void updateServerConfig(Map<String, String> config) {
        this.serverConfig = config;
    }

    @Override
    public void onEvent(String type, String name, Map<String, String> extra) {
        if (released || serverConfig == null || !"true".equals(serverConfig.get("enable"))) {
            return;
        }
        Map<String, String> event = new HashMap<>(params);
        event.putAll(getTraceBeginExtraParams(type));
        if (extra != null) {
            event.putAll(extra);
        }
        event.put("event", name);
        ActionTracker2.getInstance().commit("live_holmes", type, event, null);
    }

    public static Map<String, String> buildParams(String liveUuid, String streamUrl, String cid, boolean anchor) {
        Map<String, String> params = new HashMap<>();
        params.put("liveUuid", liveUuid);
        params.put("streamUrl", streamUrl);
        params.put("cid", cid);
        params.put("role", anchor ? "anchor" : "audience");
        return params;
    }

    public static void setParams(AnchorHolmesWorker worker, Map<String, String> params) {
        worker.params = params;
    }

    public static void release(AnchorHolmesWorker worker) {
        worker.released = true;
    }

    @Override
    public void putExtraParams(String flow, String key, String value) {
        getTraceBeginExtraParams(flow).put(key, value);
    }

    @Override
    public Map<String, String> getTraceBeginExtraParams(String flow) {
        return flowParams.computeIfAbsent(flow, k -> new HashMap<>());
    }

    /** Reports the live's info (its params) as an event of the live flow. */
    public static void report(IHolmesWorker worker, Map<String, String> liveParams) {
        worker.onEvent("live_flow", "live_info", liveParams);
    }

    /** Notes now as the start of an engine stage, under the given key of the engine flow. */
    public static void markStartTime(String key) {
        IHolmesWorker.Provider.get().putExtraParams(ENGINE_FLOW, key, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Reports an engine stage: whether it succeeded, how long it took since its start time (when
     * one was noted) and, on failure, the error.
     */
    public static void reportStage(String stage, String startKey, boolean success, String code, String reason) {
        IHolmesWorker worker = IHolmesWorker.Provider.get();
        Map<String, String> args = new HashMap<>();
        args.put("success", success ? "1" : "0");
        Map<String, String> extras = worker.getTraceBeginExtraParams(ENGINE_FLOW);
        String start = extras == null ? null : extras.get(startKey);
        if (start != null) {
            args.put("cost", String.valueOf(System.currentTimeMillis() - Long.parseLong(start)));
        }
        if (!success) {
            args.put("error_code", code);
            args.put("error_msg", reason);
        }
        worker.onEvent(ENGINE_FLOW, stage, args);
    }
}
