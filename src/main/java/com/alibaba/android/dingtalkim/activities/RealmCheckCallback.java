/*
 * Receives the answer to whether the screenshot task's conversation is a realm conversation and
 * passes it to the activity's notify step, together with the task's capture callback. A successful
 * null answer counts as false. A failure is logged and also notified as false, so the notify step
 * runs whichever way the check ends. Progress updates are ignored.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ImLogger;

public class RealmCheckCallback implements Callback<Boolean> {
    private static transient IpChange $ipChange;

    public final ScreenshotOutputProcessor processor;

    public RealmCheckCallback(ScreenshotOutputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onSuccess(Boolean isRealm) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1149395691")) {
            ipChange.ipc$dispatch("-1149395691", new Object[]{this, isRealm});
            return;
        }
        ScreenshotTask screenshotTask = this.processor.task;
        // Null-safe unboxing: a null or FALSE answer gives false, and only TRUE gives true.
        ChatMsgActivity.dispatchNotify(screenshotTask.owner.activity, screenshotTask.capture, isRealm != null && isRealm.booleanValue());
    }

    @Override
    public void onException(String code, String reason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1979821824")) {
            ipChange.ipc$dispatch("-1979821824", new Object[]{this, code, reason});
            return;
        }
        // The error code and reason are only logged; they are not passed on to the notify step.
        ImLogger.debug(ChatMsgActivity.getTag(), StringUtils.concat("screenshot isRealmConversation failed,", code, reason));
        ScreenshotTask screenshotTask = this.processor.task;
        // On failure the notification still goes out, defaulting to false rather than being
        // skipped.
        ChatMsgActivity.dispatchNotify(screenshotTask.owner.activity, screenshotTask.capture, false);
    }

    @Override
    public void onProgress(Boolean data, int progress) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1117633688")) {
            ipChange.ipc$dispatch("1117633688", new Object[]{this, data, Integer.valueOf(progress)});
        }
    }
}
