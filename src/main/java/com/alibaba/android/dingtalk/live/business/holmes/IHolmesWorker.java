package com.alibaba.android.dingtalk.live.business.holmes;

import java.util.Map;

/** Reports a live page's play-flow events. */
public interface IHolmesWorker {
    void onEvent(String flow, String event, Map<String, String> args);
}
