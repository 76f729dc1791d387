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

    @Override
    public void onEvent(String flow, String event, Map<String, String> args) {
        if ("false".equals(serverConfig.get("enable"))) {
            return;
        }
        events.add(flow + "/" + event);
        AppLogger2.log("Holmes ", flow, " ", event, " ", String.valueOf(args));
    }

    public void updateServerConfig(Map<String, String> config) {
        if (config != null) {
            serverConfig = config;
        }
    }
}
