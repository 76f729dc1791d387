/*
 * Sends one name card through the chat activity's message sender when canShowPanel allows it, and
 * otherwise only writes a debug log. The card is fixed at construction, and each run sends it at
 * most once.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.models.dos.namecard.NamecardDo;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ImLogger;

public class SendNamecardTask implements Runnable {
    private static transient IpChange $ipChange;

    public final ChatBroadcastReceiver owner;
    public final NamecardDo namecard;

    public SendNamecardTask(ChatBroadcastReceiver owner, NamecardDo namecardDo) {
        this.owner = owner;
        this.namecard = namecardDo;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1213272915")) {
            ipChange.ipc$dispatch("1213272915", new Object[]{this});
        } else if (ChatMsgActivity.canShowPanel(this.owner.activity)) {
            this.owner.activity.messageSender.sendMessage(this.namecard);
        } else {
            ImLogger.debug(ChatMsgActivity.getTag(), "sendThirdPartyMsg fail as mMessageSender is null or inValidPeer");
        }
    }
}
