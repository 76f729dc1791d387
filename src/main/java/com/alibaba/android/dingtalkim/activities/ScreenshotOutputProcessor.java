/*
 * Acts as the output stage of the screenshot processing queue for one ScreenshotTask, which
 * supplies the activity and the capture callback. Each non-null result gets a generated key and is
 * then handed to a ProcessedCallbackTask posted on the main handler. When the queue reports
 * completion, it starts the realm check on the activity's conversation, and RealmCheckCallback
 * sends the final notification.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkim.chat.screenshot.MultiInputProcessQueue;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ConversationRealmChecker;
import unnamed.ScreenshotKeyProvider;
import unnamed.MainHandler;
import unnamed.ScreenshotResult;

public class ScreenshotOutputProcessor implements MultiInputProcessQueue.OutputProcessor<ScreenshotResult> {
    private static transient IpChange $ipChange;

    public final ScreenshotTask task;

    public ScreenshotOutputProcessor(ScreenshotTask screenshotTask) {
        this.task = screenshotTask;
    }

    @Override
    public void process(ScreenshotResult output) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1875823970")) {
            ipChange.ipc$dispatch("1875823970", new Object[]{this, output});
        } else if (output != null) {
            // The key is generated from the decimal string of the result's hashCode; a null output
            // is dropped without a key or a callback.
            output.setKey((ScreenshotKeyProvider.getInstance().generate(String.valueOf(output.hashCode()))));
            MainHandler.getInstance().post(new ProcessedCallbackTask(this, output));
        }
    }

    @Override
    public void onComplete() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "163418628")) {
            ipChange.ipc$dispatch("163418628", new Object[]{this});
            return;
        }
        // Completion only starts the realm lookup; dispatchNotify runs later from
        // RealmCheckCallback, not here.
        ConversationRealmChecker.isRealmConversation(this.task.owner.activity.getConversation(), new RealmCheckCallback(this));
    }
}
