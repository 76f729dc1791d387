package com.alibaba.android.dingtalkim.session.load.notify;

import java.util.Map;

/** Hears of the steps of loading the session list (SessionLoadNotifier); data may be null. */
public interface SessionLoadListener {
    void onEvent(Event event, Map<String, String> data);
}
