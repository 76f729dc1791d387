package com.alibaba.android.dingtalk.live;

import java.util.HashMap;
import java.util.Map;

/** Settings a live page picks up for the live it shows; reset when a page opens another. */
public final class LiveConfigs {
    public static final Map<String, String> VALUES = new HashMap<>();

    private LiveConfigs() {
    }

    public static void reset() {
        VALUES.clear();
    }
}
