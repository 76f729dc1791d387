/*
 * Delivers the original path of a non-GIF image that needed no downscaling, 300 px or less on each
 * side, to the held task's callback once EmotionImageTask posts it.
 */
package com.alibaba.android.dingtalkim.activities;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class SuccessCallbackRunnableAlt implements Runnable {
    private static transient IpChange $ipChange;
    public final EmotionImageTask task;

    public SuccessCallbackRunnableAlt(EmotionImageTask emotionImageTask) {
        this.task = emotionImageTask;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2070101523")) {
            ipChange.ipc$dispatch("-2070101523", new Object[]{this});
        } else {
            this.task.callback.onSuccess(this.task.path);
        }
    }
}
