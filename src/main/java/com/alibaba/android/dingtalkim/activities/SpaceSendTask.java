/*
 * Sends a batch of messages into the current conversation, giving SpaceDo items special routing.
 * Non-space items are sent directly. A space item is sent directly with an orgId filled in, queued
 * on the activity's selected-spaces list, or queued on its space list, depending on the
 * conversation and on SpaceInterface. After the loop, when the conversation does not take spaces
 * directly, the selected list is drained through sendSpace and the space list is handed to
 * transferSpaces, with a SpaceEventListener that sends the results.
 */
package com.alibaba.android.dingtalkim.activities;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.dingtalk.cspacebase.constants.EnumCSpaceSourceOperate;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.CSpaceParamFactory;

public class SpaceSendTask implements Runnable {
    private static transient IpChange $ipChange;

    public final ChatBroadcastReceiver owner;
    public final ArrayList messages;
    public final String eventName;
    public final String fromSource;
    public final String toTarget;

    public SpaceSendTask(ChatBroadcastReceiver owner, ArrayList messages, String eventName, String fromSource, String toTarget) {
        this.owner = owner;
        this.messages = messages;
        this.eventName = eventName;
        this.fromSource = fromSource;
        this.toTarget = toTarget;
    }

    @Override
    public void run() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-594181548")) {
            ipChange.ipc$dispatch("-594181548", new Object[]{this});
            return;
        }
        Iterator it = this.messages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object message = it.next();
            // The gate is checked per item, so when it fails every item is skipped, yet the drain
            // and transfer steps after the loop still run.
            if (!ChatMsgActivity.canShowPanel(this.owner.activity)) {
                continue;
            }
            if (message instanceof SpaceDo) {
                SpaceDo space = (SpaceDo) message;
                // A space sent directly needs an orgId; an empty or "0" value is replaced by the
                // decimal string of the org id that SpaceInterface looks up for its spaceId.
                if (ConversationUtils.shouldSendSpaceDirectly(this.owner.activity.currentConversation)) {
                    if (TextUtils.isEmpty(space.orgId) || "0".equals(space.orgId)) {
                        space.orgId = Long.toString(SpaceInterface.getInstance().getOrgIdBySpaceId(space.spaceId));
                    }
                    this.owner.activity.messageSender.sendMessage(space);
                } else if (SpaceInterface.getInstance().canSendDirectly(space)) {
                    // The activity's lists are created lazily on first use, so a null list means
                    // no space has been queued there yet.
                    if (ChatMsgActivity.getSelectedSpaces(this.owner.activity) == null) {
                        ChatMsgActivity.setSelectedSpaces(this.owner.activity, new LinkedList<>());
                    }
                    ChatMsgActivity.getSelectedSpaces(this.owner.activity).add(space);
                } else {
                    if (ChatMsgActivity.getSpaceList(this.owner.activity) == null) {
                        ChatMsgActivity.setSpaceList(this.owner.activity, new LinkedList<>());
                    }
                    ChatMsgActivity.getSpaceList(this.owner.activity).add(space);
                }
            } else {
                this.owner.activity.messageSender.sendMessage(message);
            }
        }
        // The two activity lists are processed only when the conversation does not take spaces
        // directly; otherwise anything already on them is left untouched.
        if (!ConversationUtils.shouldSendSpaceDirectly(this.owner.activity.currentConversation)) {
            if (!(ChatMsgActivity.getSelectedSpaces(this.owner.activity) == null || ChatMsgActivity.getSelectedSpaces(this.owner.activity).size() <= 0)) {
                // The list is drained with pollFirst, so it ends empty; for example, three queued
                // spaces give three sendSpace calls in insertion order, and null entries are
                // removed without a call.
                while (!ChatMsgActivity.getSelectedSpaces(this.owner.activity).isEmpty()) {
                    SpaceDo selectSpaceDo = ChatMsgActivity.getSelectedSpaces(this.owner.activity).pollFirst();
                    if (selectSpaceDo != null) {
                        SpaceInterface.getInstance().sendSpace(selectSpaceDo, this.owner.activity.currentConversation, null);
                    }
                }
            }
            // The space list is passed whole to transferSpaces and is not cleared here, so its
            // contents stay on the activity after this run.
            if (!(ChatMsgActivity.getSpaceList(this.owner.activity) == null || ChatMsgActivity.getSpaceList(this.owner.activity).size() <= 0)) {
                // The source parameter is built from the current conversation with the
                // TRANSFER_DENTRY operation.
                CSpaceSourceParam sourceParam = CSpaceParamFactory.create(this.owner.activity.currentConversation, EnumCSpaceSourceOperate.TRANSFER_DENTRY);
                SpaceInterface.getInstance().transferSpaces(this.owner.activity, this.owner.activity.currentConversation, ChatMsgActivity.getSpaceList(this.owner.activity), sourceParam, new SpaceEventListener(this));
            }
        }
    }
}
