package com.alibaba.android.dingtalkim.chat.screenshot;

import unnamed.ScreenshotResult;

/**
 * The chat's background work for screenshots: the queue their further pieces wait in.
 */
public class ScreenshotExecutor {
    private final MultiInputProcessQueue<ScreenshotResult> screenshotQueue = new MultiInputProcessQueue<>();

    public MultiInputProcessQueue<ScreenshotResult> getScreenshotQueue() {
        return screenshotQueue;
    }
}
