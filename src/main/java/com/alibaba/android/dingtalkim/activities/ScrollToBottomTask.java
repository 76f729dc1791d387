/*
 * Scrolls the chat list to the bottom only if the owning activity passes
 * ActivityUtils.isActivityValid. The check is made when the task runs, not when it is created.
 */
package com.alibaba.android.dingtalkim.activities;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ActivityUtils;

public class ScrollToBottomTask implements Runnable {
    private static transient IpChange $ipChange;

    public final ChatBroadcastReceiver owner;

    public ScrollToBottomTask(ChatBroadcastReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1893331285")) {
            ipChange.ipc$dispatch("1893331285", new Object[]{this});
        } else if (ActivityUtils.isActivityValid(this.owner.activity)) {
            // The string is a reason label passed along with the scroll request.
            this.owner.activity.scrollToBottom("broadcast scroll to bottom");
        }
    }
}
