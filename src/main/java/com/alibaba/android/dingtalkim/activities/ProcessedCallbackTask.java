/*
 * Delivers one processed screenshot result to the capture callback of the screenshot task behind a
 * given output processor. ScreenshotOutputProcessor posts it to the main handler, so the callback
 * runs on the thread that handler serves.
 */
package com.alibaba.android.dingtalkim.activities;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ScreenshotResult;

public class ProcessedCallbackTask implements Runnable {
    private static transient IpChange $ipChange;

    public final ScreenshotOutputProcessor processor;
    public final ScreenshotResult result;

    public ProcessedCallbackTask(ScreenshotOutputProcessor processor, ScreenshotResult screenshotResult) {
        this.processor = processor;
        this.result = screenshotResult;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1739171152")) {
            ipChange.ipc$dispatch("-1739171152", new Object[]{this});
        } else {
            // Reaches the callback through processor.task.capture, so it uses the capture that was
            // set when that ScreenshotTask was built.
            this.processor.task.capture.onCaptured(this.result);
        }
    }
}
