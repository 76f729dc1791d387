// Stand-in for the Wukong IM SDK's WKManager: the SDK's worker thread.
package com.alibaba.wukong;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WKManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wukong-worker");
        t.setDaemon(true);
        return t;
    });

    private WKManager() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
