/*
 * Delivers the original path of a GIF that passed EmotionImageTask's size check to that task's
 * callback, reading both the callback and the path from the task it holds, once posted to
 * MainHandler.
 */
package com.alibaba.android.dingtalkim.activities;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class SuccessCallbackRunnable implements Runnable {
    private static transient IpChange $ipChange;
    public final EmotionImageTask task;

    public SuccessCallbackRunnable(EmotionImageTask emotionImageTask) {
        this.task = emotionImageTask;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1622763800")) {
            ipChange.ipc$dispatch("-1622763800", new Object[]{this});
        } else {
            this.task.callback.onSuccess(this.task.path);
        }
    }
}
