package com.alibaba.android.avbase.safe;

import android.content.Context;

/** Stand-in for the risk-control SDK's start-up: it only notes that it was started. */
public final class RiskInitializer {
    private static volatile boolean initialized;

    private RiskInitializer() {
    }

    public static void init(Context context, Object config) {
        initialized = context != null;
    }
}
