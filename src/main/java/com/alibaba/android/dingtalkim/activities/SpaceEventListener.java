/*
 * Listens to the space transfer started by SpaceSendTask. When the transfer returns a SpaceDo, it
 * first logs a click event with the task's from and to values, but only if all three tracking
 * strings are present. It then sends the returned object as a chat message. Errors show the reason
 * to the user, and progress is ignored.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CallbackFactory;

public class SpaceEventListener implements ApiEventListener {
    private static transient IpChange $ipChange;

    public final SpaceSendTask task;

    public SpaceEventListener(SpaceSendTask task) {
        this.task = task;
    }

    @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
    public void onProgress(Object info, int pesent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1377894677")) {
            ipChange.ipc$dispatch("1377894677", new Object[]{this, info, Integer.valueOf(pesent)});
        }
    }

    @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
    public void onDataReceived(Object data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1679150064")) {
            ipChange.ipc$dispatch("1679150064", new Object[]{this, data});
        } else if (data instanceof SpaceDo) {
            // eventName, fromSource and toTarget must all be non-empty; if any is missing, the
            // event is skipped but the message below is still sent.
            if (!TextUtils.isEmpty(this.task.eventName) && !TextUtils.isEmpty(this.task.fromSource) && !TextUtils.isEmpty(this.task.toTarget)) {
                Map<String, String> logData = new HashMap<>();
                logData.put("from", this.task.fromSource);
                logData.put("to", this.task.toTarget);
                CallbackFactory.getInstance().ctrlClicked(this.task.eventName, logData);
            }
            // Sends the object delivered by the transfer, not the SpaceDo items queued from the
            // task's message list.
            this.task.owner.activity.messageSender.sendMessage(data);
        }
    }

    @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
    public void onException(String errorCode, final String reason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1182705936")) {
            ipChange.ipc$dispatch("-1182705936", new Object[]{this, errorCode, reason});
            return;
        }
        // Only the reason is shown; the error code is not used.
        ActivityUtils.showError(reason);
    }
}
